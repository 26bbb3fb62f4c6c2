package app.ui.action

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.PrimaryButton

/** The coupon screens' action button, called in compiled form (see [components.PrimaryButton]). */
object ActionButtonUi {
    fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        PrimaryButton(text, onClick, modifier, null, true, composer, changed, 0)
}
