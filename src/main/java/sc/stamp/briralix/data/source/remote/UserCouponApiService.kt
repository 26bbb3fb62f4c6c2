/*
 * Lists the member's coupons one page at a time by status and uses a single coupon; every call is
 * unwrapped with getOrThrow. Using a coupon answers with the coupon as a UserCoupon, not an empty
 * body.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta
import sc.stamp.briralix.data.type.UserCouponStatus

/** The member's coupons by status (usable or history), and using one. */
interface UserCouponApiService {
    /**
     * status is an enum, so Retrofit sends its string form, the constant name: AVAILABLE or USED;
     * page is passed as it is.
     */
    @GET("user_coupons")
    suspend fun getUserCoupons(
        @Query("status") status: UserCouponStatus,
        @Query("page") page: Int,
    ): Response<ListResponse<UserCoupon, PageMeta>>

    /**
     * The coupon id fills the path and the body carries the staff code.
     */
    @POST("user_coupons/{id}/use")
    suspend fun use(@Path("id") id: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<UserCoupon, Any>>
}

class UserCouponRemoteDataSource(private val apiService: UserCouponApiService) {
    suspend fun getUserCoupons(status: UserCouponStatus, page: Int) = apiService.getUserCoupons(status, page).getOrThrow()
    /**
     * staffCode may be null and is still placed in the body as its only entry, staffCode.
     */
    suspend fun use(id: String, staffCode: String?) = apiService.use(id, mapOf("staffCode" to staffCode)).getOrThrow()
}
