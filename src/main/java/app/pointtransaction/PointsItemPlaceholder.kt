/*
 * Shows a LoadingIndicator as a list item. When (changed and 0x51) equals 16 and composer.x() is
 * true, composer.g() runs instead.
 */
package app.pointtransaction

import J.g
import J.x

import J.h_2
import components.LoadingIndicator

object PointsItemPlaceholder : (y.d_2, h_2, Int) -> Unit {
    override fun invoke(itemScope: y.d_2, composer: h_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.x()) {
            composer.g()
        } else {
            LoadingIndicator(null, composer, 6)
        }
    }
}
