/*
 * Two-argument composable slot that draws text through g3_2.b, choosing by kind. Kind 0 uses
 * default styling, while any other kind builds a style via v0.A_2.a from textColor and the
 * secondary style of the AppTypography read from ThemeProviders.appTypography. Each branch only
 * calls g() when the change flags and the composer's x() check allow skipping.
 */
package app.ui

import J.G
import J.g
import J.x

import G.g3_2
import android.content.Context
import app.theme.AppTypography
import app.theme.ThemeProviders
import app.util.ThemeColors
import kotlin.jvm.internal.Lambda
import v0.a

class DialogTextLambda(
    val text: String,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val currentComposer = composer as J.h_2
                // (changed and 0xB) == 2 means bit 1 is set and bits 0 and 3 are clear, so changed
                // 2 can skip while 3 or 10 always draws.
                if (((changed as Number).toInt() and 0xB) == 2 && currentComposer.x()) {
                    currentComposer.g()
                } else {
                    g3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        currentComposer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                val currentComposer = composer as J.h_2
                if (((changed as Number).toInt() and 0xB) == 2 && currentComposer.x()) {
                    currentComposer.g()
                } else {
                    // Theme values come from the composer through G, so the styled text follows
                    // the current AppTypography.
                    val secondaryTextStyle =
                        (currentComposer.G(ThemeProviders.appTypography) as AppTypography).secondary
                    val context = currentComposer.G(androidx.compose.ui.platform.M_2.b_4) as Context
                    val isDarkTheme = currentComposer.G(androidx.compose.ui.platform.p0_2.a_5) as Boolean
                    h0.c_2.h(4283256141L)
                    h0.c_2.h(4289967027L)
                    h0.c_2.h(4288716960L)
                    h0.c_2.h(4281545523L)
                    val textColor = h0.c_2.h(4288059030L)
                    h0.c_2.h(4291546059L)
                    h0.c_2.h(4293388263L)
                    h0.c_2.h(4294111986L)
                    if (!isDarkTheme) {
                        h0.c_2.f(ThemeColors.primaryColor(context))
                    }
                    if (isDarkTheme) {
                        h0.c_2.h(4294198070L)
                    } else {
                        h0.c_2.f(ThemeColors.errorColor(context))
                    }
                    if (isDarkTheme) {
                        h0.c_2.h(4281545523L)
                    } else {
                        h0.c_2.f(ThemeColors.textColor(context))
                    }
                    // The style copies secondaryTextStyle with textColor as its second argument.
                    // Kind 0 passes a null style with 131070, while this branch passes style with
                    // 65534.
                    val style = v0.A_2.a(secondaryTextStyle, textColor, 0L, null, null, 0L, null, null, 0L, null,
                        null, 16777214)
                    g3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        currentComposer, 0, 0, 65534)
                }
                return Unit
            }
        }
    }
}
