package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A screen that draws itself into a composition: the block renderer places any such screen by
 * calling [Content] in compiled form, with the caller's [composer] and [changed] flags.
 */
interface ScreenView {
    fun Content(modifier: Modifier, composer: Composer, changed: Int)
}
