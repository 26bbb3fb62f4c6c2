package app.coupon.lambda

import androidx.compose.runtime.MutableState
import sc.stamp.briralix.data.type.Gender

/**
 * Writes the received value into [state]: a [String] for kinds 0 to 3, a [Gender] otherwise.
 */
class StateSetterLambda(
    private val state: MutableState<Any>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // A value whose type does not match the kind throws ClassCastException and leaves
            // state unchanged.
            0, 1, 2, 3 -> state.value = value as String
            else -> state.value = value as Gender
        }
    }
}
