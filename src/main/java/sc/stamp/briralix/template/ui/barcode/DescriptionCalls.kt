package sc.stamp.briralix.template.ui.barcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppTypographyNew
import app.theme.ColorTheme
import components.composeWith

/** The text sizes of the rank description screen. */
val LocalDescriptionTypography: ProvidableCompositionLocal<AppTypographyNew> = staticCompositionLocalOf { AppTypographyNew() }

/**
 * The description screen hands its typography in under the light theme's local; it is provided
 * as [LocalDescriptionTypography], leaving the colour theme as the app set it.
 */
@Suppress("UnusedReceiverParameter")
internal fun ProvidableCompositionLocal<ColorTheme?>.provides(typography: AppTypographyNew): ProvidedValue<*> =
    LocalDescriptionTypography provides typography

/** `CompositionLocalProvider(values) { content }` as the compiled description screen calls it, with its composer. */
internal fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        androidx.compose.runtime.CompositionLocalProvider(*values) { content(currentComposer, 1) }
    }
