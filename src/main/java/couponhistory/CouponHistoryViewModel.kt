package couponhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.coupon.lambda.CouponListViewModel.CouponPagingSource
import kotlinx.coroutines.flow.Flow
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.source.UserCouponRepository
import sc.stamp.briralix.data.type.UserCouponStatus

/** The used coupons, page by page, for the coupon history list (paged like the usable list). */
class CouponHistoryViewModel(val userCouponRepository: UserCouponRepository) : ViewModel() {
    val coupons: Flow<PagingData<UserCoupon>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { CouponPagingSource(userCouponRepository, UserCouponStatus.USED) }
    ).flow.cachedIn(viewModelScope)
}
