package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography
import app.theme.withLetterSpacing
import app.theme.withLineHeight
import app.ui.AppColors

/** The app typography local (see [app.theme.LocalAppTypography]). */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> get() = app.theme.LocalAppTypography

/** The current app colours (see [app.ui.appColors]). */
@Composable
internal fun appColors(): AppColors = app.ui.appColors()

/** See [app.theme.withLetterSpacing]. */
fun TextStyle.withLetterSpacingEm(em: Float): TextStyle = withLetterSpacing(em)

/** See [app.theme.withLineHeight]. */
fun TextStyle.withLineHeightEm(factor: Float): TextStyle = withLineHeight(factor)
