/*
 * Repeats one LifecycleEffect call with the captured callback and with changed after its bit 0 is
 * set; p2 is unused.
 */
package app.ui

import androidx.lifecycle.Lifecycle

class LifecycleEffectLambda(val changed: Int, val content: (Lifecycle.Event) -> Unit) : (J.h_2, Int) -> Unit {
    override fun invoke(p1: J.h_2, p2: Int) {
        LifecycleEffect(content, p1, J.l1_2.b(changed or 1))
    }
}
