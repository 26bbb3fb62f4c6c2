/*
 * Fetches the member's referral code with one GET; the answer's data is a UserPromotion and its
 * meta a UserPromotion.Meta.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import sc.stamp.briralix.data.UserPromotion
import sc.stamp.briralix.data.base.DataResponse

/** The member's own referral code. */
interface UserPromotionApiService {
    /**
     * Takes no id: the path is users/me.
     */
    @GET("users/me/user_promotion")
    suspend fun getUserPromotion(): Response<DataResponse<UserPromotion, UserPromotion.Meta>>
}

class UserPromotionRemoteDataSource(private val apiService: UserPromotionApiService) {
    suspend fun getUserPromotion() = apiService.getUserPromotion().getOrThrow()
}
