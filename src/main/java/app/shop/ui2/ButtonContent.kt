/*
 * Draws the content of a button row with a single call built from a resource id and a modifier,
 * and skips the whole group when Compose reports that nothing changed.
 */
package app.shop.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(button: RowScope, composer: Composer, changed: Int): Unit {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            t.K_2.a(s0.c_2.a(2131165383, composer), androidx.compose.foundation.layout.f_2.i(Modifier, 10), null, null, 0.0f, null, composer, 440, 0x78)
        }
        return Unit
    }
}
