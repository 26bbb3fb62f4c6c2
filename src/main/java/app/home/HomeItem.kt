package app.home

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.HomeSimpleBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

/** A home-3 entry row (layout home_3_item): the entry's image and title; a tap opens its link. */
class HomeItem(
    private val viewModel: HomeViewModel,
    private val data: HomeModel,
) : BindableItem<HomeSimpleBinding>() {

    override fun getLayout(): Int = R.layout.home_3_item

    override fun initializeViewBinding(view: View): HomeSimpleBinding = DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: HomeSimpleBinding, position: Int) {
        viewBinding.setModel(data)
        viewBinding.setListener(viewModel)
        viewBinding.executePendingBindings()
    }
}
