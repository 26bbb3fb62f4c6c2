/*
 * Re-invokes one of two screen contents on recomposition, casting the stored receiver and argument
 * according to kind: 0 calls PointTransactionScreen.ScreenContent with the paged transactions, and
 * any other value calls ActionScreen.Content with a callback.
 */
package app.pointtransaction

import J.h_2
import J.l1_2
import action.ActionScreen
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.PointTransaction

// Recomposition callback shared by two screens; kind selects the target
@Suppress("UNCHECKED_CAST")
class DelegatingComposable(
    private val receiver: Any,
    private val argument: Any,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val kind: Int
) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        when (kind) {
            0 -> {
                // The stored flags get bit 1 set before l1_2.b, so 6 becomes 7. The composer's own
                // changed argument is not used in either branch.
                val updatedFlags = l1_2.b(changedFlags or 1)
                (receiver as PointTransactionScreen).ScreenContent(
                    argument as Q1.c_2<PointTransaction>,
                    modifier,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val updatedFlags = l1_2.b(changedFlags or 1)
                (receiver as ActionScreen).Content(argument as () -> Unit, modifier, composer, updatedFlags)
            }
        }
    }
}
