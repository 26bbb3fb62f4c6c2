/*
 * Draws one row of the paged transaction list for a given index: the transaction at that index,
 * then a divider below it. Changed bits decide whether the row may be skipped. Each time the row
 * runs, the theme palette is rebuilt from the composition's Context and dark-theme flag.
 */
package app.pointtransaction

import J.G
import J.g
import J.k
import J.x

import G.j0_2
import J.h_2
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import sc.stamp.briralix.data.PointTransaction
import theme.backgroundColor
import theme.primaryColor
import theme.textColor

class PointTransactionItem(private val coupons: Q1.c_2<PointTransaction>) : (y.d_2, Int, h_2, Int) -> Unit {
    override fun invoke(itemScope: y.d_2, index: Int, composer: h_2, changed: Int) {
        var dirty = changed
        // When bits 0x70 are clear, they are filled from composer.k(index): 32 when it returns
        // true, 16 otherwise.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.k(index)) 32 else 16)
        }

        // 0x2d1 keeps bits 0x200, 0x80, 0x40, 0x10 and 0x1. Only 144 (0x80 plus 0x10), together
        // with composer.x() returning true, goes to composer.g(). So a dirty value of 16 from
        // above still draws the row.
        if ((dirty and 0x2d1) == 144 && composer.x()) {
            composer.g()
        } else {
            val transaction = coupons.c(index)
            // A null entry draws nothing, not even the divider.
            if (transaction != null) {
                PointTransactionScreen.TransactionItem(
                    transaction,
                    androidx.compose.foundation.layout.e_2.f(Modifier, 20f),
                    composer,
                    440
                )
                val context: Context = composer.G(M_2.b_4)
                val isDarkTheme: Boolean = composer.G(p0_2.a_5)

                // Theme palette; only the divider color is used here
                h0.c_2.h(4283256141L)
                h0.c_2.h(4289967027L)
                h0.c_2.h(4288716960L)
                h0.c_2.h(4281545523L)
                h0.c_2.h(4288059030L)
                h0.c_2.h(4291546059L)
                val dividerColor = h0.c_2.h(4293388263L)
                h0.c_2.h(4294111986L)
                if (!isDarkTheme) {
                    h0.c_2.f(backgroundColor(context))
                }
                if (isDarkTheme) {
                    h0.c_2.h(4294198070L)
                } else {
                    h0.c_2.f(primaryColor(context))
                }
                if (isDarkTheme) {
                    h0.c_2.h(4281545523L)
                } else {
                    h0.c_2.f(textColor(context))
                }

                // This runs after TransactionItem, so the line sits under each non-null row in
                // dividerColor.
                j0_2.a(
                    null,
                    dividerColor,
                    0.0f,
                    0.0f,
                    composer,
                    384,
                    9
                )
            }
        }
    }
}
