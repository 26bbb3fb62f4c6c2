/*
 * LifecycleObserverEffect returns one of these with kind 0 after adding its observer. d() casts
 * target and listener according to kind, so types that do not match the kind throw
 * ClassCastException.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Dispose action: removes a lifecycle observer (kind 0) or unregisters component callbacks.
 */
class LifecycleDisposable(val target: Any?, val kind: Int, val listener: Any?) : J.Q_2 {
    override fun d() {
        when (kind) {
            0 -> (target as LifecycleOwner).lifecycle.removeObserver(listener as LifecycleObserver)
            else -> (target as Context).applicationContext
                .unregisterComponentCallbacks(listener as androidx.compose.ui.platform.N_2)
        }
    }
}
