/*
 * Writes an incoming value into state, with variant choosing how. Variant 0 treats state as a User
 * and stores a copy with birthday set to the Date, which may be null. Variant 1 and every other
 * number store a String directly, throwing on a non-String.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda

import sc.stamp.briralix.data.User

class UserFieldUpdater(@JvmField val state: MutableState<*>, @JvmField val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val date = value as Date?
                val userState = this.state as MutableState<User>
                userState.value = (userState.value).copy(birthday = date)
            }
            1 -> {
                val text = value as String
                (this.state as MutableState<String>).value = text
            }
            else -> {
                val text = value as String
                (this.state as MutableState<String>).value = text
            }
        }
    }
}
