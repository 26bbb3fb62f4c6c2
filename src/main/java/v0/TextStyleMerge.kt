package v0

import androidx.compose.ui.text.TextStyle

/**
 * This style with [other]'s set values on top (`merge`): the compiled code builds a size and
 * line-height style and lays the theme's base style over it.
 */
fun TextStyle.d(other: TextStyle?): TextStyle = merge(other)
