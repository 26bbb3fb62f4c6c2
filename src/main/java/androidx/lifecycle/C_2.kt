package androidx.lifecycle

/**
 * Writable LiveData (MutableLiveData) under the name the generated bindings use: `j(value)`
 * sets the value on the main thread, as the two-way bindings call it from a text change.
 */
open class C_2<T> : B_2<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)

    /** Sets the value, as `setValue` does. */
    fun j(value: T) = setValue(value)
}
