/*
 * Lets plain, non-composable callers draw one others-list row by wrapping the row in a composable
 * lambda and invoking that lambda directly with their own composer.
 */
package app.action.others

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.template.ui.others.OtherItemsScreen

/** [OtherItemsScreen.OtherItemRow] in compiled form: run in [composer] with the [changed] flags. */
fun OtherItemsScreen.OtherItemRow(item: OtherItem, isIconHidden: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { OtherItemRow(item, isIconHidden, modifier) }
    // At runtime a composable lambda takes the composer and changed flags as trailing parameters,
    // so this two-argument cast holds and the row is drawn in the caller's composition.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
