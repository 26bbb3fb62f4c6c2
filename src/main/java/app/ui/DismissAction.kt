/*
 * Dismisses the menu by resetting its state to the Empty item, launching DismissWorker in the view
 * model's scope and then running the given callback, which does not wait for the worker to finish.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DismissAction(
    val owner: MenuViewModel,
    val value: () -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit {
        val menu = owner
        menu.state.value = MenuComposables.Item.Empty
        menu.viewModelScope.launch(block = DismissWorker(menu, null))
        value.invoke()
    }
}
