/*
 * Builds the padded body of the points list: a box holding the paged transaction list, with a
 * pull-to-refresh indicator over it. The same paged data is drawn by
 * PointTransactionScreen.PagedContent and refreshed through RefreshAction, which calls its f().
 * The box is emitted step by step, so any children must stay between the opening composer.h calls
 * and the closing l0_2.e call.
 */
package app.pointtransaction

import J.h

import J.C
import J.D
import J.G
import J.c
import J.g
import J.i
import J.p
import J.q
import J.r
import J.w
import J.x
import J.y

import A6.u_2
import A6.v_2
import D.C0_2
import D.D_2
import G.l0_2
import J.Q0_2
import J.h_2
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import m0.w_2
import sc.stamp.briralix.data.PointTransaction
import theme.backgroundColor
import theme.primaryColor
import theme.textColor
import x.q0_2

class PointsScreen(
    private val darkTheme: Boolean,
    private val viewModel: Q1.c_2<PointTransaction>
) : (q0_2, h_2, Int) -> Unit {
    override fun invoke(padding: q0_2, composer: h_2, flags: Int) {
        var dirty = flags
        // When bits 0xe are clear, they come from composer.D(padding): 4 when it returns true, 2
        // otherwise.
        if ((flags and 0xe) == 0) {
            dirty = flags or (if (composer.D(padding)) 4 else 2)
        }
        // 0x5b keeps bits 0x40, 0x10, 0x8, 0x2 and 0x1. A dirty value of 2 masks to 2, not 18, so
        // the body runs.
        if ((dirty and 0x5b) == 18 && composer.x()) {
            composer.g()
        } else {
            val refreshCallback = D_2(3, viewModel)
            // This is created before the box because the box's modifier is built from this state
            // and padding.
            val pullRefreshState = h0.c_2.K(darkTheme, refreshCallback, composer)
            val companion = Modifier
            val boxModifier = androidx.compose.foundation.layout.e_2.e(H.m_2.a(companion, pullRefreshState), padding)

            // Box layout node
            composer.h(733328855)
            val measurePolicy = x.j_2.c(U.b_2.a_2.a, false, composer)
            composer.h(-1323940314)
            val compositeKeyHash = composer.y()
            val localMap = composer.q()
            val nodeConstructor = o0.e_2.a_2.b_4
            val skippableUpdate = w_2.b(boxModifier)
            // Any other C() result calls C0_2.x() and throws, so nothing below runs.
            if (composer.C() !is J.d_2) {
                C0_2.x()
                throw NullPointerException()
            }
            composer.w()
            // When composer.p() is true, the node is created from nodeConstructor; otherwise
            // composer.r() runs. The two j calls that follow apply in both cases.
            if (composer.p()) {
                composer.c(nodeConstructor)
            } else {
                composer.r()
            }
            D.q0_2.j(composer, o0.e_2.a_2.f_4, measurePolicy)
            D.q0_2.j(composer, o0.e_2.a_2.e_4, localMap)
            val setCompositeKeyHash = o0.e_2.a_2.i
            if (composer.p() || composer.i() != compositeKeyHash) {
                u_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v_2.e(0, skippableUpdate, Q0_2(composer), composer, 2058660585)

            val boxScope = androidx.compose.foundation.layout.c_2.a
            // Only the receiver matters to invoke, which calls f() on it. The name and signature
            // strings are not read there.
            val refreshAction = RefreshAction(0, viewModel, Q1.c_2::class.java, "refresh", "refresh()V", 0)
            PointTransactionScreen.PagedContent(
                viewModel,
                refreshAction,
                androidx.compose.foundation.layout.f_2.d(companion),
                composer,
                3464
            )

            val context: Context = composer.G(M_2.b_4)
            val isDarkTheme: Boolean = composer.G(p0_2.a_5)

            // Theme palette; only the indicator color is used here
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)

            if (!isDarkTheme) {
                h0.c_2.f(backgroundColor(context))
            }

            // Dark theme takes a fixed constant; light theme takes primaryColor(context) through
            // h0.c_2.f.
            val launcherColor = if (isDarkTheme) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(primaryColor(context))
            }

            if (isDarkTheme) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(textColor(context))
            }

            // H.h_2.a gets the constructor's darkTheme, not isDarkTheme, along with
            // pullRefreshState.
            val indicatorModifier = boxScope.a(companion, U.b_2.a_2.b)
            H.h_2.a(darkTheme, pullRefreshState, indicatorModifier, 0L, launcherColor, false, composer, 64)
            l0_2.e(composer)
        }
    }
}
