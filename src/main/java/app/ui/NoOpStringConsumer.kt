/*
 * A shared string callback that discards its argument; INSTANCE, built with arity 1, can be reused
 * wherever such a callback is required.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NoOpStringConsumer(
    arity: Int
) : Lambda<Unit>(arity), Function1<String, Unit> {
    override fun invoke(it: String) {
        // no-op
    }

    companion object {
        val INSTANCE = NoOpStringConsumer(1)
    }
}
