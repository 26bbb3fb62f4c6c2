/*
 * Draws PointTransactionScreen.EmptyState. When changed masked with 0xb equals 2 and composer.x()
 * is true, composer.g() runs instead.
 */
package app.pointtransaction

import J.g
import J.x

import J.h_2

object PointsEmptyStateContent : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
        } else {
            PointTransactionScreen.EmptyState(null, composer, 48)
        }
    }
}
