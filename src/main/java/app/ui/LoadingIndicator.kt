package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The centred progress indicator of a list footer (see [components.LoadingIndicator]), in compiled form. */
object LoadingIndicator {
    @JvmStatic
    fun render(modifier: Modifier?, composer: Composer, changed: Int) =
        components.LoadingIndicator(modifier, composer, changed)
}
