/*
 * Builds a full-width row holding a version text, a slash between two 6.0f spacers, and a
 * link-styled text whose click runs onClick. The version text formats a string resource with two
 * values. When the Boolean local p0_2.a_5 is true, these are fixed strings; otherwise they are the
 * package versionName and the REVISION_SHORT metadata entry. The click handler is cached in s and
 * replaced only when onClick changes, and l0_2.e closes the row.
 */
package app.action.others

import J.a
import J.h

import J.A
import J.C
import J.D
import J.G
import J.a_2
import J.c
import J.g
import J.i
import J.p
import J.q
import J.r
import J.v
import J.w
import J.x
import J.y
import androidx.compose.ui.a_2

import D.C0_2
import D.q0_2

import G.g3_2
import G.l0_2

import J.Q0_2
import J.h_2

import android.content.Context

import androidx.compose.ui.e_2
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2

import config.AppMetaData

import app.theme.AppTypography
import theme.ThemeLocals

import util.ContextUtils

import x.x0_2
import v0.a

class OthersFooterContent(
    val onClick: () -> Unit
) : (y.d_2, h_2, Int) -> Unit {
    override fun invoke(scope: y.d_2, s: h_2, changed: Int) {
        // Nothing is drawn, and only s.g() is called, when the bits of changed under 0x51 equal 16
        // and s.x() returns true.
        if ((changed and 0x51) == 16 && s.x()) {
            s.g()
            return
        }

        val arrangement = x.d_2.e
        val rowModifier = androidx.compose.foundation.layout.e_2.i(
            androidx.compose.foundation.layout.f_2.e(e_2.a_2.x, 1.0f),
            0.0f,
            35.0f,
            0.0f,
            100.0f,
            5
        )
        s.h(693286680)
        val measurePolicy = x0_2.a(arrangement, U.b_2.a_2.g, s)
        s.h(-1323940314)
        val compoundKeyHash = s.y()
        val localMap = s.q()
        val nodeFactory = o0.e_2.a_2.b_4
        val content = m0.w_2.b(rowModifier)
        if (s.C() !is J.d_2<*>) {
            C0_2.x()
        }
        s.w()
        if (s.p()) {
            s.c(nodeFactory)
        } else {
            s.r()
        }
        q0_2.j(s, o0.e_2.a_2.f_4, measurePolicy)
        q0_2.j(s, o0.e_2.a_2.e_4, localMap)
        val setCompoundKeyHash = o0.e_2.a_2.i
        // The compound key hash is written when s.p() is true or when the value from s.i() differs
        // from it.
        if (s.p() || s.i() != compoundKeyHash) {
            A6.u_2.c(compoundKeyHash, s, compoundKeyHash, setCompoundKeyHash)
        }
        A6.v_2.e(0, content, Q0_2<o0.e_2>(s), s, 2058660585)

        s.h(-895411390)
        val versions: List<String?>
        if (s.G(p0_2.a_5) as Boolean) {
            // Fixed values in inspection mode.
            versions = listOf("1.0.0", "deadbeef")
        } else {
            val localContext = M_2.b_4
            val info = ContextUtils.getPackageInfo(s.G(localContext) as Context)
            // A missing PackageInfo or versionName becomes an empty string, so formatting still
            // receives its first argument.
            val appVersionName = info?.versionName ?: ""
            val appVersionFull = AppMetaData.from(s.G(localContext) as Context)
                .getString("sc.stamp.briralix.REVISION_SHORT")
            // versions holds two entries in both branches, which the indexes 0 and 1 below rely
            // on.
            versions = listOf(appVersionName, appVersionFull)
        }
        s.A()
        // For example, with versionName 2.3.1 and revision abc123, those two strings fill the
        // resource's arguments in that order.
        val appVersionText = A0.u_2.y(2131886242, arrayOf<Any?>(versions[0], versions[1]), s)

        val typography = ThemeLocals.LocalTypography
        g3_2.b(
            appVersionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (s.G(typography) as AppTypography).caption,
            s, 0, 0, 65534
        )
        val spacing = 6.0f
        K3.a_2.c(s, androidx.compose.foundation.layout.f_2.m(e_2.a_2.x, spacing))

        g3_2.b(
            "/", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (s.G(typography) as AppTypography).caption,
            s, 6, 0, 65534
        )
        K3.a_2.c(s, androidx.compose.foundation.layout.f_2.m(e_2.a_2.x, spacing))

        val proAppText = A0.u_2.x(2131886561, s)
        // Copies the caption style with G0.i_2.c as its seventh argument, so only the clickable
        // text differs from the captions before it.
        val linkStyle = v0.A_2.a(
            (s.G(typography) as AppTypography).caption,
            0L, 0L, null, null, 0L, G0.i_2.c, null, 0L, null, null, 16773119
        )
        s.h(-895409829)
        val onClick = this.onClick
        val changedClick = s.D(onClick)
        var clickHandler = s.i()
        // A new ItemClickHandler wrapping onClick with 0 is made only when onClick changed or the
        // cached slot still equals h_2.a_2.a.
        if (changedClick || clickHandler == h_2.a_2.a) {
            clickHandler = ItemClickHandler(onClick, 0)
            s.v(clickHandler)
        }
        s.A()
        @Suppress("UNCHECKED_CAST")
        val proAppModifier = androidx.compose.foundation.e_2.c(e_2.a_2.x, false, clickHandler as () -> Unit, 7)
        g3_2.b(
            proAppText, proAppModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            linkStyle,
            s, 0, 0, 65532
        )

        l0_2.e(s)
    }
}
