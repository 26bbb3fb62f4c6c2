package composition

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** A snapshot Int state (the library's mutableIntStateOf) under the type name Java code uses. */
class IntState(initial: Int) : MutableIntState by mutableIntStateOf(initial)

/** A snapshot state (the library's mutableStateOf) under the type name Java code uses. */
class ValueState<T>(initial: T) : MutableState<T> by mutableStateOf(initial)
