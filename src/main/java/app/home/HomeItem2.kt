/*
 * List item that binds a HomeModel and its HomeViewModel listener into the card_float data binding
 * layout.
 */
package app.home

import android.view.View
import app.ui.binding.CardFloatBinding
import app.ui.groupie.BindableItem
import sc.stamp.briralix.model.HomeModel

class HomeItem2(
    private val viewModel: HomeViewModel,
    private val data: HomeModel,
) : BindableItem<CardFloatBinding>() {
    private val withPadding: Boolean = false

    override fun bind(viewBinding: CardFloatBinding) {
        // With withPadding false the result is 0f; the other branch reads the bottom navigation
        // height and falls back to 0f when there is no context.
        val elevation = if (withPadding) {
            viewBinding.root.context?.resources?.getDimension(R.dimen.bottom_navigation_view_height) ?: 0f
        } else {
            0f
        }
        viewBinding.run {
            listener = viewModel
            item = data
            this.elevation = elevation
            // Applies the new values at once instead of on the next frame, so a reused view shows
            // this item's data as soon as it is bound.
            executePendingBindings()
        }
    }

    override fun getLayout() = R.layout.card_float

    override fun initializeViewBinding(view: View): CardFloatBinding = CardFloatBinding.bind(view)
}
