/*
 * Setter that casts its argument to String and stores it in the captured MutableState. Both kind
 * branches do the same thing, so kind does not change the result.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StringStateSetter(val state: MutableState<String>, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(str: Any?) {
        when (kind) {
            0 -> {
                // A null or non-String argument makes the cast throw before the state is touched.
                val value = str as String
                state.value = value
            }
            else -> {
                val value = str as String
                state.value = value
            }
        }
    }
}
