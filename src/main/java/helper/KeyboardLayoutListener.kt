package helper

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Watches the activity's layout passes and reports when the soft keyboard appears or goes away.
 * The keyboard counts as shown when the window insets say the IME is visible or, where insets are
 * not reported, when the visible frame has lost more than a quarter of the root's height. Only
 * changes are reported, starting from "hidden".
 */
class KeyboardLayoutListener(
    private val activity: Activity,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var isKeyboardVisible = false

    override fun onGlobalLayout() {
        val root: View = activity.findViewById<View>(android.R.id.content)?.rootView ?: return
        val visible = isImeVisible(root)
        if (visible != isKeyboardVisible) {
            isKeyboardVisible = visible
            onKeyboardVisibilityChanged(visible)
        }
    }

    private fun isImeVisible(root: View): Boolean {
        ViewCompat.getRootWindowInsets(root)?.let { insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) return true
        }
        val frame = android.graphics.Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = root.height
        return height > 0 && height - frame.height() > height / 4
    }
}
