package sc.stamp.briralix.template.ui.coupon

import androidx.navigation.NavController
import app.coupon.lambda.CouponListToDetailAction
import sc.stamp.briralix.data.UserCoupon

/**
 * Where the coupon list leads: a coupon's detail ([toDetail]); invoked, it reloads the list
 * ([retry], the error screen's button). The controller is looked up when used, after the
 * screen is attached.
 */
class CouponNavigator(
    private val retry: () -> Unit = {},
    private val navController: () -> NavController,
) : () -> Unit {
    fun toDetail(coupon: UserCoupon) = navController().navigate(CouponListToDetailAction(coupon))

    override fun invoke() = retry()
}
