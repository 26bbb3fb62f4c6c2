/*
 * Binds a HomeModel to a HomeItemBinding row, with the HomeViewModel as its listener, and reports
 * a fixed layout resource id from a().
 */
package app.home

import F6.a_2
import android.view.View
import app.ui.binding.HomeItemBinding
import sc.stamp.briralix.model.HomeModel

class HomeBindingItem(
        private val viewModel: HomeViewModel,
        private val homeModel: HomeModel
) : a_2<HomeItemBinding>() {

    override fun a(): Int = 2131427394

    override fun bind(viewBinding: HomeItemBinding, position: Int) {
        // The listener and the model are both assigned before T() is called on the binding.
        viewBinding.run {
            setListener(viewModel)
            model = homeModel
            T()
        }
    }

    override fun initializeViewBinding(view: View): HomeItemBinding = HomeItemBinding.bind(view)
}
