/*
 * Takes one value and only casts it to String, throwing on any other type; INSTANCE is a shared
 * one-argument instance.
 */
package app.account.compose

import kotlin.jvm.internal.Lambda

class NoOpStringConsumer(arity: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as String
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpStringConsumer(1)
    }
}
