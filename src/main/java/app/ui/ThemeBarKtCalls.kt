package app.ui

import androidx.compose.ui.Modifier

/**
 * The compiled-form calls of ThemeBarKt.kt under the class name the message list imports
 * (the file itself compiles to ThemeBarKtKt).
 */
object ThemeBarKt {
    /** The centred progress indicator in the brand colour ([ThemeBarImpl]). */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, composer: J.h_2, changed: Int, defaults: Int) =
        ThemeBarImpl(modifier, composer, changed, defaults)
}
