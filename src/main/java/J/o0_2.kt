package J

import androidx.compose.runtime.MutableIntState

/** A snapshot state holding an Int. */
typealias o0_2 = MutableIntState

/** Sets the held Int. */
fun MutableIntState.l(value: Int) {
    intValue = value
}
