/*
 * Fetches the referral data through UserPromotionRemoteDataSource under runCatching and keeps the
 * full DataResponse, so both the promotion and its Meta reach the caller.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.UserPromotion
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.source.remote.UserPromotionRemoteDataSource

/** The member's own referral code, with the referral page as meta. */
interface UserPromotionRepository {
    suspend fun getUserPromotion(): Result<DataResponse<UserPromotion, UserPromotion.Meta>>
}

class UserPromotionRepositoryImpl(private val remoteDataSource: UserPromotionRemoteDataSource) : UserPromotionRepository {
    override suspend fun getUserPromotion() = runCatching { remoteDataSource.getUserPromotion() }
}
