/*
 * Lets OtherItemsScreen.OtherItemRow run later as a two-argument function. It holds the item,
 * enabled flag, modifier and flags the row needs, and invoke supplies the composer from its first
 * argument.
 */
package app.action.others

import J.l1_2
import J.h_2
import androidx.compose.ui.e_2
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.template.ui.others.OtherItemsScreen

// Re-invokes OtherItemRow with the given composer and updated change flags
class OtherItemLambda(val screen: OtherItemsScreen, val item: OtherItem, val enabled: Boolean, val modifier: e_2, val flags: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h_2
        (changedArg as Number).toInt()
        // Sets the lowest bit of flags before passing it to l1_2.b. For example, flags 6 becomes
        // 7, and flags 7 stays 7.
        val changed = l1_2.b(flags or 1)
        screen.OtherItemRow(item, enabled, modifier, composer, changed)
        return Unit
    }

}
