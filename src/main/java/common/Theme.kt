package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.withLetterSpacing as letterSpacedBy
import app.theme.withLineHeight as lineHeightOf
import app.ui.AppColors

/** The current app colours (see [app.ui.appColors]). */
@Composable
internal fun appColors(): AppColors = app.ui.appColors()

/** See [app.theme.withLetterSpacing]. */
fun TextStyle.withLetterSpacing(em: Float): TextStyle = letterSpacedBy(em)

/** See [app.theme.withLineHeight]. */
fun TextStyle.withLineHeight(factor: Float): TextStyle = lineHeightOf(factor)
