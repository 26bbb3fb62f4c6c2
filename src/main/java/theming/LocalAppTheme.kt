package theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The theme chosen in the app settings, provided by the account screens to everything below
 * them; null until provided. Its type is the settings' theme value, so it is held untyped here.
 */
val LocalAppTheme: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
