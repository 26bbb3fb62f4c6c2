package v0

/** Android-specific text style options (font padding). */
typealias s_2 = androidx.compose.ui.text.PlatformTextStyle
