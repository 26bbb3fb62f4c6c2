/*
 * Captures all arguments for one MenuComposables.Dropdown call and replays them with the supplied
 * Composer, so the dropdown can be composed again with unchanged inputs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DropdownRenderer(
    val composables: MenuComposables,
    val item: MenuComposables.Item,
    val isNested: Boolean,
    val oldResult: Boolean,
    val colorClass: String,
    val expanded: (String) -> Unit,
    val enabled: () -> Unit,
    val state: () -> Unit,
    val label: Modifier,
    val onValueChange: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The last argument is onValueChange ORed with 1 and passed through J.l1_2.b, right after
        // the composer.
        composables.Dropdown(
            item,
            isNested,
            oldResult,
            colorClass,
            expanded,
            enabled,
            state,
            label,
            composer,
            J.l1_2.b(onValueChange or 1)
        )
    }
}
