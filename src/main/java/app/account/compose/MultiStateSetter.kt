/*
 * Setter that writes its single argument into a captured MutableState. The argument is cast to
 * String for kinds 0, 1 and 2 and to Date for any other kind.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda

class MultiStateSetter(val state: MutableState<*>, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        // The caller must pair kind with a state of matching type. The cast on state is unchecked,
        // so only the cast on obj is checked here, throwing ClassCastException for a wrong
        // argument.
        when (kind) {
            0 -> {
                val value = obj as String
                (state as MutableState<String>).value = value
            }
            1 -> {
                val value = obj as String
                (state as MutableState<String>).value = value
            }
            2 -> {
                val value = obj as String
                (state as MutableState<String>).value = value
            }
            else -> {
                val value = obj as Date
                (state as MutableState<Date>).value = value
            }
        }
    }
}
