package G

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/** Material's type scale. */
typealias j3_2 = Typography

/** subtitle1, the style that menus and dropdowns give their items. */
val Typography.j: TextStyle get() = subtitle1
