package app.util

import android.view.KeyEvent
import android.view.View
import callback.KeyListener

/** Lets a binding's [KeyListener] serve as a view's OnKeyListener. */
class KeyEventAdapter(private val callback: KeyListener) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean = callback.onKey(view, keyCode, event)
}
