package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.R

/** See [app.ui.TextWithDivider] (compiled form: the caller passes its composer and flags). */
fun TextWithDivider(text: String, modifier: Modifier, style: TextStyle, thickness: Float, composer: Composer, changed: Int) =
    app.ui.TextWithDivider(text, modifier, style, thickness, composer, changed)

/** Slots of the error placeholder's retry button. */
object ErrorPlaceholder {
    /** The retry button's label ("reload"). */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reload)) }
}
