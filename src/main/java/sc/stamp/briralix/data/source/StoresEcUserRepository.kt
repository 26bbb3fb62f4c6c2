package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.parameter.CreateUserParameters
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.remote.StoresEcUserRemoteDataSource

/**
 * The member's Stores EC account. The call keeps the app token and the shop session's end; the
 * caller puts the session cookie (Token.storesEcShopSid) on the shop's domain.
 */
interface StoresEcUserRepository {
    suspend fun create(parameters: CreateUserParameters.Data.Full, nickname: String): Result<DataResponse<User, Token>>
}

class StoresEcUserRepositoryImpl(
    private val remoteDataSource: StoresEcUserRemoteDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
) : StoresEcUserRepository {
    override suspend fun create(parameters: CreateUserParameters.Data.Full, nickname: String) =
        runCatching { keep(remoteDataSource.create(parameters.toBody() + ("nickname" to nickname))) }

    private fun keep(response: DataResponse<User, Token>) = response.also {
        authLocalDataSource.token = it.meta?.accessToken
        authLocalDataSource.storesEcLoginSessionExpirationAt = it.meta?.storesEcShopSid?.expiresAt
    }
}
