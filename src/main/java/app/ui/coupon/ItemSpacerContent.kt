/*
 * Shared item body that draws j_2.a with the modifier built by f_2.g(e_2.a_2.x, 100). It skips to
 * composer.g() only when (intValue and 0x51) equals 0x10 and composer.x() is true.
 */
package app.ui.coupon

import J.g
import J.x
import androidx.compose.ui.a_2

import J.h_2
import kotlin.jvm.internal.Lambda
import x.j_2
import y.d_2

object ItemSpacerContent : Lambda<Unit>(3), Function3<d_2, h_2, Int, Unit> {

    override operator fun invoke(
        scope: d_2,
        composer: h_2,
        intValue: Int,
    ) {
        if ((intValue and 0x51) == 0x10 && composer.x()) {
            composer.g()
        } else {
            j_2.a(
                androidx.compose.foundation.layout.f_2.g(
                    androidx.compose.ui.e_2.a_2.x,
                    100,
                ),
                composer,
                6,
            )
        }
    }
}
