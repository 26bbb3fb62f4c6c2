/*
 * An item callback that accepts an OtherItem and discards it with no effect.
 */
package sc.stamp.briralix.template.ui.others

import sc.stamp.briralix.data.OtherItem

internal object IgnoreItemLambda : (OtherItem) -> Unit {
    override fun invoke(item: OtherItem) {
    }
}
