/*
 * Hands coupon listing and coupon use to UserCouponRemoteDataSource, and runCatching turns thrown
 * failures into Result.failure.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta
import sc.stamp.briralix.data.source.remote.UserCouponRemoteDataSource
import sc.stamp.briralix.data.type.UserCouponStatus

/** The member's coupons by status, one page at a time, and using one (it then moves to history). */
interface UserCouponRepository {
    suspend fun getUserCoupons(status: UserCouponStatus, page: Int): Result<ListResponse<UserCoupon, PageMeta>>
    suspend fun useCoupon(id: String, staffCode: String?): Result<Data<UserCoupon>>
}

class UserCouponRepositoryImpl(private val remoteDataSource: UserCouponRemoteDataSource) : UserCouponRepository {
    /**
     * Status and page go through unchanged, and the whole list response is returned so that its
     * PageMeta stays available.
     */
    override suspend fun getUserCoupons(status: UserCouponStatus, page: Int) =
        runCatching { remoteDataSource.getUserCoupons(status, page) }

    /**
     * staffCode may be null and is passed on as null. A success carries the used coupon without
     * its response envelope.
     */
    override suspend fun useCoupon(id: String, staffCode: String?) = runCatching { remoteDataSource.use(id, staffCode).data }
}
