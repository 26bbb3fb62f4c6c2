/*
 * Shared item body that draws LoadingIndicator.render with no modifier. When (intValue and 0x51)
 * equals 0x10 and composer.x() is true, composer.g() runs instead.
 */
package app.ui.coupon

import J.g
import J.x

import app.ui.LoadingIndicator
import J.h_2
import kotlin.jvm.internal.Lambda
import y.d_2

object ItemHeaderContent : Lambda<Unit>(3), Function3<d_2, h_2, Int, Unit> {

    override operator fun invoke(
        scope: d_2,
        composer: h_2,
        intValue: Int,
    ) {
        if ((intValue and 0x51) == 0x10 && composer.x()) {
            composer.g()
        } else {
            LoadingIndicator.render(
                null,
                composer,
                6,
            )
        }
    }
}
