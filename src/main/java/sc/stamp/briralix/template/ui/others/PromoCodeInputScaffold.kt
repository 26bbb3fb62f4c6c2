/*
 * Wraps PromoCodeInputContent as the content of G.y1_2.a, forwarding unchanged the fragment,
 * promotion code and state it got from PromoCodeInputComposable.
 */
package sc.stamp.briralix.template.ui.others

import J.g
import J.x

import J.h_2
import J.i1
import h7.p_2

class PromoCodeInputScaffold(
    val fragment: PromoCodeInputFragment,
    val promotionCode: String?,
    uiState: J.q0_2<PromotionCodeScreen.PromotionUiState>,
) : p_2<Any?, Any?, Unit> {
    val uiState: i1<PromotionCodeScreen.PromotionUiState> = uiState

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        val composer = p1 as h_2
        val changed = p2 as Int
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
            return
        }
        val promotionCode = promotionCode
        // The field was assigned from a J.q0_2 in the constructor, so this cast back holds and
        // gives the type that PromoCodeInputContent takes.
        val uiState = uiState as J.q0_2<PromotionCodeScreen.PromotionUiState>
        val fragment = fragment
        // Every argument before the composable from Q.d_2.b is null, zero or false; only that
        // content is supplied.
        G.y1_2.a(
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            Q.d_2.b(
                composer,
                -1604072896,
                PromoCodeInputContent(fragment, promotionCode, uiState),
            ),
            composer,
            0,
            12582912,
            131071,
        )
    }
}
