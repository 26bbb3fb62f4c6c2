/*
 * LifecycleEffect hands J.U_2.a the owner and a LifecycleObserverEffect, which adds a forwarding
 * observer and returns a LifecycleDisposable that removes it. Afterwards the function stores a
 * LifecycleEffectLambda so it can be called again with the same callback.
 */
package app.ui

import J.G
import J.X
import J.g
import J.n
import J.x

import J.d
import J.u

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards the lifecycle events of the current lifecycle owner to [onLifecycleEvent]
 * while this composable is in the composition.
 */
fun LifecycleEffect(onLifecycleEvent: (Lifecycle.Event) -> Unit, composer: J.h_2, changed: Int) {
    val restartable = composer.u(125271760)
    var dirty = changed
    if ((changed and 14) == 0) {
        // Example: with changed = 0 and n returning true, dirty becomes 4, so (dirty and 11) is 0
        // and the effect is set up without consulting x(); a result of 2 leaves the choice to x().
        dirty = (if (restartable.n(onLifecycleEvent)) 4 else 2) or changed
    }
    if ((dirty and 11) != 2 || !restartable.x()) {
        val currentListener = E5.e_2.A(onLifecycleEvent, restartable)
        val owner = restartable.G(androidx.compose.ui.platform.M_2.d_4) as LifecycleOwner
        J.U_2.a(owner, LifecycleObserverEffect(owner, currentListener), restartable)
    } else {
        restartable.g()
    }
    val endRestartGroup = restartable.X()
    if (endRestartGroup != null) {
        endRestartGroup.d = LifecycleEffectLambda(changed, onLifecycleEvent)
    }
}
