/*
 * Composable lambda that calls content.couponScreen with the captured modifier and with
 * containerColor's lowest bit set, so 4 becomes 5. intValue is unused.
 */
package app.ui.coupon

import J.h_2
import J.l1_2
import kotlin.jvm.internal.Lambda

class CouponScreenContent(
    private val content: CouponHistoryComposables,
    private val modifier: androidx.compose.ui.e_2,
    private val containerColor: Int,
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {

	override operator fun invoke(composer: h_2, intValue: Int) {
		val changed = l1_2.b(containerColor or 1)
		content.couponScreen(modifier, composer, changed)
	}
}
