/*
 * Composable lambda that takes an unused first argument, the Composer and a changed-flags int.
 * When not skipped, it reads the context and inspection mode and builds a label from resource id
 * 2131886146. It passes that label and labelColor to G.g3_2.b, with labelColor a fixed constant in
 * previews and accentColor of the context at runtime.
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
import util.accentColor
import util.mainColor
import util.textColor
import Z.j

object TextButtonLabelContent : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        // o1 must be the Composer and o2 a Number holding the flags, or the casts throw
        // ClassCastException; o is never read.
        val composer = o1 as Composer
        val intValue = (o2 as Number).toInt()
        // Nothing changed: skip this group.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerMarker = J.A_2.a_5
            val label = A0.u_2.x(2131886146, composer)
            val context: Context = composer.consume(LocalContext)
            val isPreview = composer.consume(LocalInspectionMode)
            val themeValue = Z.r_2.j
            val palette = AppPalette.values()
            // Theme palette; only the label color is applied below.
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isPreview) {
                h0.c_2.f(mainColor(context))
            }
            // Only this branch decides the label's value. Inspection mode always yields the same
            // constant, while a running app yields whatever accentColor returns for the current
            // context.
            val labelColor = if (isPreview) h0.c_2.h(4294198070L) else h0.c_2.f(accentColor(context))
            if (isPreview) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(textColor(context))
            }
            // The color is passed directly in the third slot with the style slot null, the same
            // argument layout ResetPasswordLabelContent uses for the same resource id.
            G.g3_2.b(
                label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066
            )
        }
    }
}
