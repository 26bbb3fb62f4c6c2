package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.source.remote.ECUserRemoteDataSource

/** The member's EC shop account: a one-time multipass URL that opens the shop logged in. */
interface ECUserRepository {
    suspend fun createMultipassUrl(shopifyDomain: String, returnTo: String?): Result<String>
}

class ECUserRepositoryImpl(private val remoteDataSource: ECUserRemoteDataSource) : ECUserRepository {
    override suspend fun createMultipassUrl(shopifyDomain: String, returnTo: String?) =
        runCatching { remoteDataSource.createMultipassUrl(shopifyDomain, returnTo) }
}
