/*
 * Draws the coupon history body inside the padding it is given: a container holding the coupon
 * list and a refresh indicator. The refreshing flag and the coupon source's refresh function build
 * one pull-refresh state. That state is applied to the container's modifier and also handed to the
 * indicator, so both follow the same state. The list receives the coupons plus a
 * RefreshCouponListAction built from the same source. Instances are invoked as functions of
 * padding, a composer and a flags int.
 */
package sc.stamp.briralix.template.ui.coupon_history

import J.h
import J.x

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
import J.y
import androidx.compose.ui.a_2

import A6.u_2
import A6.v_2
import D.C0_2
import G.l0_2
import H.p_2
import J.Q0_2
import J.h_2
import J.x0_2
import android.content.Context
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import couponhistory.CouponHistoryList
import m0.F_2
import m0.w_2
import sc.stamp.briralix.data.UserCoupon
import util.primaryColor
import util.secondaryColor
import util.textColor
import x.j_2
import x.q0_2

class CouponHistoryContent(
    private val refreshing: Boolean,
    private val coupons: Q1.c_2<UserCoupon>
) : (q0_2, h_2, Int) -> Unit {
    override fun invoke(padding: q0_2, composer: h_2, changed: Int) {
        var dirty = changed
        // The padding bits are filled in only when the caller left them at zero: 4 when
        // composer.D(padding) is true, 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.D(padding)) 4 else 2)
        }
        // With dirty equal to 18 under mask 0x5b and composer.x() true, only composer.g() runs and
        // nothing below is emitted.
        if ((dirty and 0x5b) == 18 && composer.x()) {
            composer.g()
        } else {
            val pullRefreshState: p_2 = h0.c_2.K(refreshing, coupons::refresh, composer)
            val companion = androidx.compose.ui.e_2.a_2.x
            val modifier = androidx.compose.foundation.layout.e_2.e(H.m_2.a(companion, pullRefreshState), padding)

            // Box layout holding the list and the pull-to-refresh indicator.
            composer.h(733328855)
            val measurePolicy: F_2 = j_2.c(U.b_2.a_2.a, false, composer)
            composer.h(-1323940314)
            val compositeKeyHash = composer.y()
            val localMap: x0_2 = composer.q()
            val constructor = o0.e_2.a_2.b_4
            val skippableContent: Q.a_2 = w_2.b(modifier)
            if (composer.C() !is J.d_2<*>) {
                C0_2.x()
            }
            composer.w()
            if (composer.p()) {
                composer.c(constructor)
            } else {
                composer.r()
            }
            D.q0_2.j(composer, o0.e_2.a_2.f_4, measurePolicy)
            D.q0_2.j(composer, o0.e_2.a_2.e_4, localMap)
            val setCompositeKeyHash = o0.e_2.a_2.i
            if (composer.p() || composer.i() != compositeKeyHash) {
                u_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v_2.e(0, skippableContent, Q0_2(composer), composer, 2058660585)

            val boxScope = androidx.compose.foundation.layout.c_2.a
            CouponHistoryList.Content(coupons, RefreshCouponListAction(coupons), null, composer, 3080)

            val context = composer.G(M_2.b_4) as Context
            val useFixedColors = composer.G(p0_2.a_5) as Boolean
            // Palette colors; only the indicator color below is used.
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!useFixedColors) {
                h0.c_2.f(secondaryColor(context))
            }
            // When useFixedColors is true the indicator gets a fixed color, otherwise the
            // context's primaryColor, so the palette calls above have no effect on it.
            val contentColor = if (useFixedColors) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(primaryColor(context))
            }
            if (useFixedColors) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(textColor(context))
            }
            val indicatorModifier = boxScope.a(companion, U.b_2.a_2.b)
            // Takes the same pullRefreshState as the container modifier and the same refreshing
            // flag, so the indicator follows the state created at the top of this method.
            H.h_2.a(refreshing, pullRefreshState, indicatorModifier, 0L, contentColor, false, composer, 64)
            l0_2.e(composer)
        }
    }
}
