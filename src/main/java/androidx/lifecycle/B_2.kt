package androidx.lifecycle

/**
 * LiveData under the name the generated bindings use; `d()` reads the current value, as
 * `getValue()` does. Open so that [C_2] can add writing.
 */
open class B_2<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** The current value, or null when none was set yet. */
    fun d(): T? = value
}
