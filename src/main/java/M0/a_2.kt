package M0

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What a window effect does when it leaves the composition. Kind 0 dismisses its dialog; kind 1
 * clears its state, so nothing refers to the window any more.
 */
class a_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as Dialog).dismiss()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = null
            }
        }
    }
}
