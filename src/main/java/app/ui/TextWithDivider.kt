package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * [TextWithDivider] as composable source calls it, with named arguments: [dividerHeight] is the
 * divider's thickness and a missing [text] shows as empty.
 */
@Composable
fun TextWithDivider(text: String?, style: TextStyle, dividerHeight: Dp, modifier: Modifier = Modifier) {
    TextWithDivider(text.orEmpty(), modifier, style, dividerHeight.value, currentComposer, 0)
}
