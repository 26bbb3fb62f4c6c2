package v7

import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow the app emits into. */
typealias N_2<T> = MutableSharedFlow<T>

/** Emits [value] without suspending; false when the buffer is full. */
fun <T> MutableSharedFlow<T>.g(value: T): Boolean = tryEmit(value)
