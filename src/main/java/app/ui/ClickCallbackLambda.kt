package app.ui

import androidx.compose.runtime.MutableState
import app.input.ValueChange
import app.input.ValueChangeHolder
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.UserCoupon

/**
 * A zero-arg click callback that hands a captured [value] to a wrapped [callback].
 *
 * Depending on [kind], ClickCallbackLambda performs the following:
 *  - *kind 0*: passes the code of the captured [PointCard] to [callback].
 *  - *kind 1*: passes the captured [UserCoupon] to [callback].
 *  - *kind 2*: passes the current value of the captured [MutableState] to [callback].
 *  - *else*: passes the captured [ValueChange] to the holder's change callback.
 *
 * @property callback The wrapped callback, or the [ValueChangeHolder] for the last kind.
 * @property kind Selects how [callback] is called and how [value] is unpacked.
 * @property value The argument captured at construction time.
 */
internal class ClickCallbackLambda(
    private val callback: Any?,
    private val kind: Int,
    private val value: Any?,
) : () -> Unit {
    /**
     * The casts are checked only when clicked: a callback or value that does not match kind throws
     * ClassCastException then, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (callback as (String) -> Unit)
                .invoke((value as PointCard).code)

            1 -> (callback as (UserCoupon?) -> Unit)
                .invoke(value as UserCoupon?)

            // Reads the state at click time, so the latest value is passed rather than the one
            // present at construction.
            2 -> (callback as (String?) -> Unit)
                .invoke((value as MutableState<String?>).value)

            else -> (callback as ValueChangeHolder)
                .onChange
                .invoke(value as ValueChange?)
        }
    }
}
