/*
 * Draws the row at one index of the order list, and OrderListContent builds it as the content for
 * each position. It mixes the caller's flags with the composer's k(index) result and may call g()
 * instead of drawing. Otherwise it passes the order to OrderListScreen.OrderRow, then picks colors
 * from the composer's Boolean and from ThemeColors.
 */
package app.order.ui

import J.G
import J.g
import J.k
import J.x
import androidx.compose.ui.a_2

import G.j0_2
import J.h_2
import Q1.c_2
import android.content.Context
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import app.util.ThemeColors
import sc.stamp.briralix.data.Order
import sc.stamp.briralix.template.ui.order.OpenOrderReference
import y.d_2

class OrderItemContent(
    val orders: c_2<Order>,
    onClick: OpenOrderReference,
) : (d_2, Int, h_2?, Int) -> Unit {

    /**
     * Only ever set from an OpenOrderReference, so casting it back to that type cannot fail.
     */
    val onClick: (Order) -> Unit = onClick

    override fun invoke(
        scope: d_2,
        index: Int,
        composer: h_2?,
        counter: Int,
    ) {

        val currentComposer = composer as h_2

        var dirty = counter
        // Bits 112 get filled only when the caller left them clear: with counter 0, a true
        // k(index) gives dirty 32 and a false one gives 16.
        if ((dirty and 112) == 0) {
            dirty = dirty or (if (currentComposer.k(index)) 32 else 16)
        }

        // Skip recomposition when the index is unchanged and skipping is allowed
        if ((dirty and 721) == 144 && currentComposer.x()) {
            // Reached only with bits 128 and 16 set and 512, 64 and 1 clear; counter 0 never gets
            // here, since 16 and 721 is 16, not 144.
            currentComposer.g()
        } else {
            val it = orders.c(index)
            if (it != null) {
                // A null at the index draws nothing; the modifier holds an OrderClick bound to
                // this exact order.
                OrderListScreen.OrderRow(
                    it,
                    androidx.compose.foundation.layout.e_2.f(
                        androidx.compose.foundation.e_2.c(
                            androidx.compose.ui.e_2.a_2, false, OrderClick(onClick, it), 7
                        ),
                        20
                    ),
                    currentComposer, 392
                )
                val context = currentComposer.G(M_2.b_4) as Context
                val prefs = context
                val dark = currentComposer.G(p0_2.a_5) as Boolean
                val themePrimary = h0.c_2.h(4283256141)
                val themePrimaryDark = h0.c_2.h(4289967027)
                val accentColor = h0.c_2.h(4288716960)
                var textColor = h0.c_2.h(4281545523)
                val subTextDark = h0.c_2.h(4288059030)
                val subTextLight = h0.c_2.h(4291546059)
                val bgDarkRow = h0.c_2.h(4293388263)
                val bgLight = h0.c_2.h(4294111986)
                // When dark is false, the text, secondary text and background colors come from
                // ThemeColors via the Context.
                if (!dark) {
                    textColor = h0.c_2.f(ThemeColors.textColor(prefs))
                }
                val secondaryText: Long =
                    if (dark) h0.c_2.h(4294198070) else h0.c_2.f(ThemeColors.secondaryTextColor(prefs))
                val backgroundColor: Long =
                    if (dark) h0.c_2.h(4281545523) else h0.c_2.f(ThemeColors.backgroundColor(prefs))

                j0_2.a(
                    null,
                    bgDarkRow,
                    0.0f,
                    0.0f,
                    currentComposer, 384, 9
                )
            }
        }
    }
}
