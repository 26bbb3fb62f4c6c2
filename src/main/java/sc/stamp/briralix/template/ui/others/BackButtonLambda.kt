/*
 * Passes onBack and PromotionComposables.confirmButtonContent to G.F_2.c unless the changed check
 * sends control to composer.g(); messageDialog builds one around its onDismiss.
 */
package sc.stamp.briralix.template.ui.others

import J.g
import J.x

import J.h_2
import promotion.PromotionComposables

class BackButtonLambda(private val onBack: () -> Unit) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, ignored: Int) {
        if ((ignored and 0b1011) != 0b0010 || !composer.x()) {
            G.F_2.c(
                onBack,
                null,
                null,
                PromotionComposables.confirmButtonContent,
                composer,
                805306368,
                510
            )
        } else {
            composer.g()
        }
    }
}
