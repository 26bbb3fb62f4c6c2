/*
 * Updates state from a selected gender. Variant 0 treats state as holding a User and stores a copy
 * with the new gender, which may be null. Other variants store a non-null Gender directly, so a
 * null value throws there.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.type.Gender

class GenderSelectionHandler(@JvmField val state: MutableState<*>, @JvmField val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val gender = value as Gender?
                val userState = this.state as MutableState<User>
                userState.value = (userState.value).copy(gender = gender)
            }
            else -> {
                val gender = value as Gender
                (this.state as MutableState<Gender>).value = gender
            }
        }
    }
}
