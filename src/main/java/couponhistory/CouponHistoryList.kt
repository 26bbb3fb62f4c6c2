package couponhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.coupon.CouponHistoryComposables
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.ui.coupon_history.RefreshCouponListAction

/** The coupon history list under the name the history screen calls (see [CouponHistoryComposables.couponHistory]). */
object CouponHistoryList {
    @JvmStatic
    fun Content(coupons: Q1.c_2<UserCoupon>, refresh: RefreshCouponListAction, modifier: Modifier?, composer: Composer, changed: Int) =
        CouponHistoryComposables.couponHistory(coupons, refresh, modifier, composer, changed)
}
