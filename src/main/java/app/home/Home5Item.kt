/*
 * Groupie item that puts one HomeModel and the view model, as handler, into a card layout that
 * takes half of the grid's spans.
 */
package app.home

import android.view.View
import app.ui.binding.HomeCardBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

class Home5Item(
    private val viewModel: HomeViewModel,
    private val data: HomeModel
) : BindableItem<HomeCardBinding>() {

    override fun bind(viewBinding: HomeCardBinding, position: Int) {
        viewBinding.model = data
        viewBinding.handler = viewModel
        // Runs the pending bindings now, so a recycled view shows this item's data before it is
        // drawn.
        viewBinding.executePendingBindings()
    }

    override fun getLayout(): Int = R.layout.home_original_5

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Uses integer division: 2 spans give 1, and 3 spans also give 1.
        return spanCount / 2
    }

    override fun initializeViewBinding(view: View): HomeCardBinding = HomeCardBinding.bind(view)
}
