/*
 * Adapts a Compose MutableState<Gender> into a one-argument callback that stores each gender
 * passed. Null is not accepted.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.type.Gender

class GenderStateSetter(private val genderState: MutableState<Gender>) : Lambda<Unit>(1), (Gender) -> Unit {
    override fun invoke (p1: Gender) {
        this . genderState . value = p1
    }
}
