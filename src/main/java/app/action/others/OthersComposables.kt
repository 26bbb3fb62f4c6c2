/*
 * Defines two composable bodies and wraps each once with Q.d_2.c under its own integer key.
 * ColorPreviewContent shows a string resource in the body text style, colored through a copied
 * style. TextButtonLabel shows another string resource in a color chosen by the Boolean local
 * p0_2.a_5: a fixed value when true, the accent color from ContextUtils when false. Both read the
 * Context and that Boolean first, then compute a set of colors.
 */
package app.action.others

import J.G
import J.g
import J.x

import G.g3_2

import J.h_2

import android.content.Context

import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2

import theme.AppTextStyles
import theme.ThemeColor
import theme.ThemeLocals

import util.ContextUtils

import x.z0_2
import Z.j
import v0.a

/** Composable lambda instances. */
object OthersComposables {
    object ColorPreviewContent : (h_2, Int) -> Unit {
        override fun invoke(s: h_2, changed: Int) {
            // The body runs unless the bits of changed under 0xB equal 2 and s.x() returns true;
            // in that case only s.g() is called.
            if (((changed and 0xB) != 2) || !s.x()) {
                val previewText = A0.u_2.x(2131886263, s)
                val bodyStyle = (s.G(ThemeLocals.LocalTextStyles) as AppTextStyles).body
                val context = s.G(M_2.b_4) as Context
                // darkTheme is whatever p0_2.a_5 supplies. OthersFooterContent reads the same
                // local and switches to fixed version strings when it is true.
                val darkTheme = s.G(p0_2.a_5) as Boolean
                Z.r_2.j
                ThemeColor.values()
                h0.c_2.h(4283256141L)
                h0.c_2.h(4289967027L)
                h0.c_2.h(4288716960L)
                h0.c_2.h(4281545523L)
                val textColor = h0.c_2.h(4288059030L)
                h0.c_2.h(4291546059L)
                h0.c_2.h(4293388263L)
                h0.c_2.h(4294111986L)
                if (!darkTheme) {
                    h0.c_2.f(ContextUtils.getMainColor(context))
                }
                if (darkTheme) {
                    h0.c_2.h(4294198070L)
                } else {
                    h0.c_2.f(ContextUtils.getAccentColor(context))
                }
                if (darkTheme) {
                    h0.c_2.h(4281545523L)
                } else {
                    h0.c_2.f(ContextUtils.getSubColor(context))
                }

                // Derives the style from bodyStyle with textColor applied; the other arguments
                // stay at the values shown.
                val mainColumn = v0.A_2.a(
                    bodyStyle,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    16777214
                )
                // previewText is drawn with mainColumn as its style, so its color comes from the
                // style rather than the separate color argument.
                g3_2.b(
                    previewText,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mainColumn,
                    s,
                    0x00,
                    0x00,
                    65534
                )
            } else {
                s.g()
            }
        }
    }

    object TextButtonLabel : (z0_2, h_2, Int) -> Unit {
        override fun invoke(scope: z0_2, s: h_2, changed: Int) {
            // Uses the same skip rule as ColorPreviewContent, but tests the bits under 0x51
            // against 16; scope is never read.
            if ((changed and 0x51) != 16 || !s.x()) {
                val jumpToPage = A0.u_2.x(2131886146, s)
                val context2 = s.G(M_2.b_4) as Context
                val isDark = s.G(p0_2.a_5) as Boolean
                Z.r_2.j
                ThemeColor.values()
                h0.c_2.h(4283256141L)
                h0.c_2.h(4289967027L)
                h0.c_2.h(4288716960L)
                h0.c_2.h(4281545523L)
                h0.c_2.h(4288059030L)
                h0.c_2.h(4291546059L)
                h0.c_2.h(4293388263L)
                h0.c_2.h(4294111986L)
                if (!isDark) {
                    h0.c_2.f(ContextUtils.getMainColor(context2))
                }
                // For example, when p0_2.a_5 yields true the label uses 4294198070L; when it
                // yields false it uses ContextUtils.getAccentColor for this context.
                val labelTextColor = if (isDark) {
                    h0.c_2.h(4294198070L)
                } else {
                    h0.c_2.f(ContextUtils.getAccentColor(context2))
                }
                if (isDark) {
                    h0.c_2.h(4281545523L)
                } else {
                    h0.c_2.f(ContextUtils.getSubColor(context2))
                }

                // Here the color goes in directly as the third argument and no style is given,
                // unlike ColorPreviewContent, which colors its text through its style.
                g3_2.b(
                    jumpToPage,
                    null,
                    labelTextColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    s,
                    0x00,
                    0x00,
                    131066
                )
            } else {
                s.g()
            }
        }
    }

    /**
     * Both wrappers are created once, when OthersComposables initializes, each with a fixed key
     * and false as the third argument.
     */
    val textButtonLambda: Q.a_2 = Q.d_2.c(1450324252, TextButtonLabel, false)
    val colorPreviewLambda: Q.a_2 = Q.d_2.c(1367512682, ColorPreviewContent, false)
}
