/*
 * Groupie item that puts one HomeModel and the view model, as handler, into the home_mid layout.
 * It keeps Groupie's default span size.
 */
package app.home

import android.view.View
import app.ui.binding.HomeMidBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

class HomeMidItem(
    private val viewModel: HomeViewModel,
    private val data: HomeModel
) : BindableItem<HomeMidBinding>() {

    override fun bind(viewBinding: HomeMidBinding, position: Int) {
        viewBinding.model = data
        viewBinding.handler = viewModel
        // Runs the pending bindings now, so a recycled view shows this item's data before it is
        // drawn.
        viewBinding.executePendingBindings()
    }

    override fun getLayout(): Int = R.layout.home_mid

    override fun initializeViewBinding(view: View): HomeMidBinding = HomeMidBinding.bind(view)
}
