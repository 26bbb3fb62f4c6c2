/*
 * Composable content lambda that takes a Composer and a changed-flags int and either skips its
 * group or renders one label. It reads the app typography style, the Android context and the
 * inspection-mode flag from composition locals. It then passes a label built from a resource id to
 * G.g3_2.b, together with a value that v0.A_2.a builds from that style and labelColor. In
 * inspection mode fixed constants are used instead of the context-derived results of mainColor,
 * accentColor and textColor.
 */
package app.account.compose

import android.content.Context
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import kotlin.jvm.internal.Lambda
import theme.AppPalette
import theme.LocalAppTypography
import util.accentColor
import util.mainColor
import util.textColor
import Z.j
import v0.a

object AccountButtonContent : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    override fun invoke(o: Any?, o1: Any?) {
        // Argument o must be the Composer and o1 the changed flags; either cast throws
        // ClassCastException if a caller passes other types.
        val composer = o as Composer
        // Nothing changed: skip this group.
        if (((o1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerMarker = J.A_2.a_5
            val label = A0.u_2.x(2131886262, composer)
            // consume reads the CompositionLocal value at this point in the tree, so the style
            // follows whichever LocalAppTypography provider encloses this call.
            val style = composer.consume(LocalAppTypography).textStyle
            val context: Context = composer.consume(LocalContext)
            // LocalInspectionMode is true inside previews and inspection tools; the branches below
            // use it to avoid calling mainColor, accentColor and textColor with the context there.
            val isPreview = composer.consume(LocalInspectionMode)
            val themeValue = Z.r_2.j
            val palette = AppPalette.values()
            // Theme palette; only the label color is applied below.
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            // labelColor comes from the same constant call whatever isPreview is, so the label
            // gets the same value in previews and at runtime.
            val labelColor = h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isPreview) {
                h0.c_2.f(mainColor(context))
            }
            if (isPreview) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(accentColor(context))
            }
            if (isPreview) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(textColor(context))
            }
            // Apart from the label and the value built from style and labelColor, every argument
            // is a null, zero or false default, so only those two differ from call to call.
            G.g3_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                v0.A_2.a(style, labelColor, 0L, null, null, 0L, null, null, 0L, null, null, 16777214),
                composer, 0, 0, 65534
            )
        }
    }
}
