/*
 * Passes PointsComposableSingletons.emptyStateContent into C0_2.a with flag 24576. When changed
 * masked with 0xb equals 2 and composer.x() is true, composer.g() runs instead.
 */
package app.pointtransaction

import J.g
import J.x

import D.C0_2
import J.h_2

object PointsErrorStateContent : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
        } else {
            C0_2.a(null, false, false, null, PointsComposableSingletons.emptyStateContent, composer, 24576)
        }
    }
}
