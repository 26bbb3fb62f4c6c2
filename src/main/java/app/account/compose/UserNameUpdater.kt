/*
 * Variant 0 treats state as a User and stores a copy with username set to the incoming String; any
 * other variant stores the String in state directly. Non-String values throw at the cast.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.User

class UserNameUpdater(@JvmField val state: MutableState<*>, @JvmField val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val text = value as String
                val userState = this.state as MutableState<User>
                userState.value = (userState.value).copy(username = text)
            }
            else -> {
                val text = value as String
                (this.state as MutableState<String>).value = text
            }
        }
    }
}
