/*
 * Variant 0 treats state as a User and stores a copy with firstName set to the incoming String.
 * Any other variant expects a Date, possibly null, and stores it in state directly.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda

import sc.stamp.briralix.data.User

class UserValueUpdater(@JvmField val state: MutableState<*>, @JvmField val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val text = value as String
                val userState = this.state as MutableState<User>
                userState.value = (userState.value).copy(firstName = text)
            }
            else -> {
                val date = value as Date?
                (this.state as MutableState<Date?>).value = date
            }
        }
    }
}
