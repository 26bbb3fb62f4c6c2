/*
 * A shared string callback that does nothing with its argument; INSTANCE is built with arity 1 to
 * match its single parameter.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyStringConsumer(
    arity: Int,
) : Lambda<Unit>(arity), Function1<String, Unit> {
    override fun invoke(it: String) {
        // no-op
    }

    companion object {
        val INSTANCE = EmptyStringConsumer(1)
    }
}
