package component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography
import app.theme.ColorTheme

/** See [components.ErrorScreen]. */
typealias ErrorScreen = components.ErrorScreen

/** See [components.ActionButton]. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
) = components.PrimaryButton(text, onClick, modifier, textStyle, enabled)

/** The confirm button of dialogs and banners (a [components.PrimaryButton]). */
@Composable
fun ConfirmDialogButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    components.PrimaryButton(text, onClick, modifier)

/**
 * A full screen in the app theme (see [app.theme.AppTheme]) on the theme's surface colour, for
 * screens that are their own activity content.
 */
@Composable
fun Scaffold(
    colorTheme: ColorTheme? = null,
    darkTheme: Boolean = false,
    highContrast: Boolean = false,
    typography: AppTypography? = null,
    content: @Composable () -> Unit,
) = app.theme.AppTheme(colorTheme, darkTheme, highContrast, typography) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) { content() }
    }
}
