/*
 * Composes one row of the lazy coupon list. invoke receives the row index, looks up that coupon in
 * the paged coupons, and draws a CouponItem whose click passes that coupon to onClick.
 */
package app.coupon.lambda

import J.g
import J.k
import J.x
import androidx.compose.ui.a_2

import J.h_2
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.ui.coupon.CouponClickListener

class CouponItemsLambda(
    coupons: Q1.c_2<UserCoupon>,
    onClick: CouponClickListener,
) : Lambda<Unit>(4), Function4<y.d_2, Int, h_2, Int, Unit> {

    @JvmField
    val coupons: Q1.c_2<UserCoupon> = coupons

    @JvmField
    val onClick: Function1<UserCoupon, Unit> = onClick

    override fun invoke(
        scope: y.d_2,
        index: Int,
        composer: h_2,
        changed: Int
    ) {
        // When bits 16 to 64 of changed are empty, the composer's answer for this index fills them
        // in: with changed 0, a true result from composer.k gives 32 and a false one gives 16.
        val flags: Int = if ((changed and 0x70) == 0) {
            changed or (if (composer.k(index)) 32 else 16)
        } else {
            changed
        }
        // 0x2d1 keeps bits 1, 16, 64, 128 and 512, and only 144, which is bits 16 and 128 alone,
        // passes. So flags 144 can reach composer.g(), but flags 145 always draws the row.
        if ((flags and 0x2d1) == 144 && composer.x()) {
            composer.g()
        } else {
            val coupon: UserCoupon? = coupons.c(index)
            // If the paged list has no coupon at this index yet, the row draws nothing.
            if (coupon != null) {
                val modifier = androidx.compose.ui.e_2.a_2.x
                K3.a_2.c(composer, androidx.compose.foundation.layout.f_2.g(modifier, 30f))
                // ThunkLambda kind 0 calls onClick with this coupon, so every row reports its own
                // coupon.
                CouponListScreen.CouponItem(
                    coupon,
                    androidx.compose.foundation.e_2.c(
                        androidx.compose.foundation.layout.e_2.h(modifier, 20f, 0.0f, 2),
                        false,
                        ThunkLambda(onClick, 0, coupon),
                        7
                    ),
                    composer,
                    392
                )
            }
        }
    }
}
