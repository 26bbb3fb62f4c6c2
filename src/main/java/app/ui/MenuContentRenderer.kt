/*
 * Captures the arguments for one MenuComposables.MenuContent call and replays them with the
 * supplied Composer, passing onValueChange ORed with 1 through J.l1_2.b as the final argument.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class MenuContentRenderer(
    val composables: MenuComposables,
    val state: MenuComposables.Item,
    val enabled: Boolean,
    val expanded: (String) -> Unit,
    val label: Modifier,
    val onValueChange: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composables.MenuContent(
            state,
            enabled,
            expanded,
            label,
            composer,
            J.l1_2.b(onValueChange or 1)
        )
    }
}
