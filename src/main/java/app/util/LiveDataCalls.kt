package app.util

import androidx.lifecycle.MutableLiveData

/** Sets the value on the main thread. */
fun <T> MutableLiveData<T>.set(value: T) = setValue(value)

/** Posts the value from any thread. */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
