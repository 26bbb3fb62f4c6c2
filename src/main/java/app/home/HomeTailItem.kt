/*
 * Groupie item that puts one HomeModel into the binding's item variable and the view model into
 * listener, using the home_tail layout.
 */
package app.home

import android.view.View
import app.ui.binding.HomeCardBinding3
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

class HomeTailItem(
    private val viewModel: HomeViewModel,
    private val data: HomeModel
) : BindableItem<HomeCardBinding3>() {

    override fun bind(viewBinding: HomeCardBinding3, position: Int) {
        viewBinding.item = data
        viewBinding.listener = viewModel
        // Runs the pending bindings now, so a recycled view shows this item's data before it is
        // drawn.
        viewBinding.executePendingBindings()
    }

    override fun getLayout(): Int = R.layout.home_tail

    override fun initializeViewBinding(view: View): HomeCardBinding3 =
        HomeCardBinding3.bind(view)
}
