/*
 * Writes an incoming value into a state, with variant choosing its type: 1 takes a Gender, and
 * every other number takes a String. A value of another type, or null, throws at the cast before
 * the state is written.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.type.Gender

class FieldValueSetter(@JvmField val state: MutableState<*>, @JvmField val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val text = value as String
                (state as MutableState<String>).value = text
            }
            1 -> {
                val gender = value as Gender
                (state as MutableState<Gender>).value = gender
            }
            else -> {
                val text = value as String
                (state as MutableState<String>).value = text
            }
        }
    }
}
