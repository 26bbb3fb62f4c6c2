package app.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.AppTypography
import app.theme.LocalAppTypography
import util.textColor

/**
 * The theme as the coupon cards read it: the typography and the app's text colour ([style]); the
 * cards read it from [app.theme.AppTheme], the fuller one.
 */
object AppTheme {
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    val style: AppStyle
        @Composable get() = AppStyle(Color(textColor(LocalContext.current)))
}

/** Colours of the app's style: [font] is the text colour. */
data class AppStyle(val font: Color)
