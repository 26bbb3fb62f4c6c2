package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.ColorTheme

/**
 * The app theme (see [app.theme.AppTheme]) for the EC product screens, called in compiled form:
 * [content] is a composable lambda object taking (Composer, changed). [changed] carries the
 * caller's flags; the theme recomposes its content whenever it is called.
 */
fun ShopifyTheme(
    colorTheme: ColorTheme?,
    darkTheme: Boolean,
    highContrast: Boolean,
    typography: AppTypography?,
    content: Any,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val body = content as (Composer, Int) -> Unit
    val themed: @Composable () -> Unit = {
        AppTheme(colorTheme, darkTheme, highContrast, typography) {
            body(androidx.compose.runtime.currentComposer, 1)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (themed as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}
