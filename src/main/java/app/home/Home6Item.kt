/*
 * Groupie item that puts one HomeModel and the view model, as handler, into the action banner
 * layout. It keeps Groupie's default span size.
 */
package app.home

import android.view.View
import app.ui.binding.ActionBannerBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

class Home6Item(
    private val viewModel: HomeViewModel,
    private val data: HomeModel
) : BindableItem<ActionBannerBinding>() {

    override fun bind(viewBinding: ActionBannerBinding, position: Int) {
        viewBinding.model = data
        viewBinding.handler = viewModel
        // Runs the pending bindings now, so a recycled view shows this item's data before it is
        // drawn.
        viewBinding.executePendingBindings()
    }

    override fun getLayout(): Int = R.layout.action_banner

    override fun initializeViewBinding(view: View): ActionBannerBinding =
        ActionBannerBinding.bind(view)
}
