/*
 * Fills a lazy list with the paged coupons and then adds one footer entry chosen by the append
 * load state. The rows use the coupon count from coupons.d(), key builders made from the coupons,
 * and a CouponItemsLambda that shares onClick. The footer is chosen only after the rows are
 * registered.
 */
package app.coupon.lambda

import y.a
import y.b
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.ui.coupon.CouponClickListener
import y.a
import y.b

class CouponListLazyLambda(
    coupons: Q1.c_2<UserCoupon>,
    onClick: CouponClickListener,
) : Lambda<Unit>(1), Function1<y.D_2, Unit> {

    @JvmField
    val coupons: Q1.c_2<UserCoupon> = coupons

    @JvmField
    val onClick: Function1<UserCoupon, Unit> = onClick

    override fun invoke(
        itemsIndexedLazyListState: y.D_2
    ) {
        val coupons = this.coupons
        // onClick is cast back to CouponClickListener because the field is typed as a plain
        // Function1, while CouponItemsLambda takes the listener type.
        itemsIndexedLazyListState.b(
            coupons.d(),
            Q1.b_2(null, coupons),
            A0.e_2.B(coupons),
            Q.d_2.c(733936651, CouponItemsLambda(coupons, onClick as CouponClickListener), true)
        )
        // footer item depends on the append load state
        val appendState = coupons.e().c
        // The singleton b_2.b gets the not-loading footer, a c_2 state gets the loading footer,
        // and an a_2 state gets CouponItemLambda. Any other state adds no footer at all.
        if (appendState == P1.D_2.b_2.b) {
            itemsIndexedLazyListState.a(null, null, CouponListComposables.notLoadingItem)
        } else if (appendState is P1.D_2.c_2) {
            itemsIndexedLazyListState.a(null, null, CouponListComposables.loadingItem)
        } else if (appendState is P1.D_2.a_2) {
            itemsIndexedLazyListState.a(
                null,
                null,
                Q.d_2.c(1709943234, CouponItemLambda(coupons, 0), true)
            )
        }
    }
}
