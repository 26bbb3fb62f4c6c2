package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import defaults.ContentDefaults
import styling.ScreenStyle

/** The style of the account screens (see [styling.screenStyle]). */
val LocalScreenStyle: ProvidableCompositionLocal<ScreenStyle> = staticCompositionLocalOf { ScreenStyle() }

/** Layout defaults of form content (see [defaults.contentDefaults]). */
val LocalContentDefaults: ProvidableCompositionLocal<ContentDefaults> = staticCompositionLocalOf { ContentDefaults() }
