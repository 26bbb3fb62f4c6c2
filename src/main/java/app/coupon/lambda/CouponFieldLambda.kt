@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupon.lambda

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import sc.stamp.briralix.data.UserCoupon

/**
 * Kind 0 passes the coupon and the current text of [stateHolder] to [callback]; any other
 * kind builds the item provider of a lazy list from the captured content, list state and
 * item scope.
 */
class CouponFieldLambda(
    private val callback: Any,
    private val coupon: Any,
    private val stateHolder: Any,
    private val kind: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // The roles of callback, coupon and stateHolder depend on kind. A mismatched kind fails
        // with ClassCastException.
        when (kind) {
            0 -> {
                // Reads the text when invoked, so the callback gets the current entry rather than
                // the entry at construction.
                val value = (stateHolder as MutableState<*>).value as String
                (callback as (UserCoupon, String) -> Unit).invoke(coupon as UserCoupon, value)
                return Unit
            }
            else -> {
                val intervalContent = (callback as State<*>).value as LazyListIntervalContent
                val state = coupon as LazyListState
                // Maps keys only within the nearest range tracked by the list state's scroll
                // position.
                val keyIndexMap = NearestRangeKeyIndexMap(state.scrollPosition.nearestRangeState.value, intervalContent)
                return LazyListItemProviderImpl(state, intervalContent, stateHolder as LazyItemScopeImpl, keyIndexMap)
            }
        }
    }
}
