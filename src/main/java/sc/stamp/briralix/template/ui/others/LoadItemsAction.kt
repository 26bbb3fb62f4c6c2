/*
 * A callback that asks the view model to reload the template app items when invoked.
 */
package sc.stamp.briralix.template.ui.others

import sc.stamp.briralix.template.ui.others.OthersViewModel

internal class LoadItemsAction(private val viewModel: OthersViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadTemplateAppItems()
}
