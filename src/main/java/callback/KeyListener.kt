package callback

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Key handling of the home search field's binding: Enter (or the keyboard's search key sent as
 * Enter) closes the soft keyboard and clears the field's focus, so the list below shows in full;
 * the [handler] is told so it can act on the entered text.
 */
class KeyListener(private val handler: KeyHandler) {
    /** Implemented by the binding that owns the field. */
    interface KeyHandler {
        /** Enter was pressed in the field; nothing more to do by default. */
        fun onEnterPressed(view: View) {}
    }

    /** Handles one key event of [view]; true when it was the Enter release and was consumed. */
    fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
            handler.onEnterPressed(view)
        }
        return true
    }
}
