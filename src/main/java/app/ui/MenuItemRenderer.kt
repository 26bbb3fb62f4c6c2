/*
 * Captures the arguments for one MenuComposables.MenuItem call and replays them with the supplied
 * Composer each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class MenuItemRenderer(
    val composables: MenuComposables,
    val data: MenuComposables.Item.Option,
    val expanded: Boolean,
    val enabled: Boolean,
    val expandedV: (String) -> Unit,
    val onClick: String,
    val state: () -> Unit,
    val onStateChange: () -> Unit,
    val content: Modifier,
    val label: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The final argument is label ORed with 1 and passed through J.l1_2.b, and the composer
        // goes just before it.
        composables.MenuItem(
            data,
            expanded,
            enabled,
            expandedV,
            onClick,
            state,
            onStateChange,
            content,
            composer,
            J.l1_2.b(label or 1)
        )
    }
}
