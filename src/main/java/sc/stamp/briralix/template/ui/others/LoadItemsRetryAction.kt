/*
 * A retry callback, passed as the pull-to-refresh action in OthersContentLambda, that reloads the
 * items through the view model.
 */
package sc.stamp.briralix.template.ui.others

import sc.stamp.briralix.template.ui.others.OthersViewModel

internal class LoadItemsRetryAction(private val viewModel: OthersViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadTemplateAppItems()
}
