package couponhistory

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.coupon.lambda.CouponListViewModel.CouponPagingSource
import kotlinx.coroutines.flow.Flow
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.source.UserCouponRepository
import sc.stamp.briralix.data.type.UserCouponStatus

/**
 * The used coupons, page by page, for the coupon history list. The pages are not cached in the
 * view model: a tab's fragment outlives its view (a hidden tab is detached), so each time the
 * screen is shown it collects anew and asks the backend again, and a coupon used meanwhile shows.
 */
class CouponHistoryViewModel(val userCouponRepository: UserCouponRepository) : ViewModel() {
    val coupons: Flow<PagingData<UserCoupon>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { CouponPagingSource(userCouponRepository, UserCouponStatus.USED) }
    ).flow
}
