/*
 * Exchanges the provider's access token for an app session. The provider travels by its enum name,
 * the answer's meta token is written to AuthLocalDataSource, and only the user data is returned
 * inside a Result.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.shopify.social_plus.LineCertificate
import sc.stamp.briralix.data.shopify.social_plus.SocialPlusProvider
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.remote.SocialPlusRemoteDataSource

/** Log-in through a social provider; the app token of the answer is kept like a normal log-in. */
interface SocialPlusRepository {
    suspend fun authenticate(provider: SocialPlusProvider, certificate: LineCertificate): Result<Data<User>>
}

class SocialPlusRepositoryImpl(
    private val authLocalDataSource: AuthLocalDataSource,
    private val remoteDataSource: SocialPlusRemoteDataSource,
) : SocialPlusRepository {
    override suspend fun authenticate(provider: SocialPlusProvider, certificate: LineCertificate) = runCatching {
        // provider.name is the enum constant's name, so LINE is sent as "LINE".
        val response = remoteDataSource.authenticate(provider.name, certificate.accessToken)
        // This is written before returning even when meta is null, so an answer without a token
        // sets the stored token to null.
        authLocalDataSource.token = response.meta?.accessToken
        response.data
    }
}
