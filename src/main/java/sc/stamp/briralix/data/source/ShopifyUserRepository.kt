/*
 * Sends the sign-up to ShopifyUserRemoteDataSource as a map body. When a response comes back, its
 * meta access token is stored in AuthLocalDataSource before the full response is handed back
 * inside a Result.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.remote.ShopifyUserRemoteDataSource

/** Creates the member's Shopify account; the answer's token becomes the app session. */
interface ShopifyUserRepository {
    suspend fun create(shopifyDomain: String, email: String, password: String, fromShopPassToken: String?): Result<DataResponse<User, Token>>
}

class ShopifyUserRepositoryImpl(
    private val remoteDataSource: ShopifyUserRemoteDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
) : ShopifyUserRepository {
    /**
     * The token is written only when the remote call returns, so a thrown failure leaves the
     * stored token untouched. A null meta or a null token sets the stored token to null.
     */
    override suspend fun create(shopifyDomain: String, email: String, password: String, fromShopPassToken: String?) = runCatching {
        // fromShopPassToken may be null and still goes into the map, as an entry with a null
        // value.
        remoteDataSource.create(
            mapOf("shopifyDomain" to shopifyDomain, "email" to email, "password" to password, "fromShopPassToken" to fromShopPassToken),
        ).also { authLocalDataSource.token = it.meta?.accessToken }
    }
}
