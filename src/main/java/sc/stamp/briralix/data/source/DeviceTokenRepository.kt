/*
 * Both calls pass the push token straight to DeviceTokenRemoteDataSource and wrap the outcome with
 * runCatching, so a failed request comes back as Result.failure rather than an exception.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.source.remote.DeviceTokenRemoteDataSource

/** Registers this device's push token with the backend, or removes it. */
interface DeviceTokenRepository {
    suspend fun register(token: String): Result<Unit>
    suspend fun unregister(token: String): Result<Unit>
}

class DeviceTokenRepositoryImpl(private val remoteDataSource: DeviceTokenRemoteDataSource) : DeviceTokenRepository {
    override suspend fun register(token: String) = runCatching { remoteDataSource.register(token) }
    override suspend fun unregister(token: String) = runCatching { remoteDataSource.unregister(token) }
}
