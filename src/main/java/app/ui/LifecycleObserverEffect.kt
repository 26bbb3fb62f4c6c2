package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Registers an observer forwarding lifecycle events to the current listener and
 * returns the action that removes it again.
 */
class LifecycleObserverEffect(
    owner: LifecycleOwner,
    currentListener: J.q0_2<(Lifecycle.Event) -> Unit>
) : (J.S_2) -> J.Q_2 {
    val owner: LifecycleOwner = owner
    val currentListener: J.i1<(Lifecycle.Event) -> Unit> = currentListener

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: J.S_2): J.Q_2 {
        // The observer reads the listener through its holder, so a newer lambda is called without
        // registering again.
        val observer = ForwardingLifecycleObserver(currentListener as J.q0_2<(Lifecycle.Event) -> Unit>)
        val owner = this.owner
        owner.lifecycle.addObserver(observer)
        // Disposal removes exactly this observer from the same owner it was added to.
        return LifecycleDisposable(owner, 0, observer)
    }
}
