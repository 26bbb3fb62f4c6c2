package app.home

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.HomeButtonBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

/**
 * The first home-3 entry (layout home_3_header_item): the entry's image and title with a button;
 * the card and the button open its link.
 */
class HomeHeaderItem(
    private val viewModel: HomeViewModel,
    private val data: HomeModel,
) : BindableItem<HomeButtonBinding>() {

    override fun getLayout(): Int = R.layout.home_3_header_item

    override fun initializeViewBinding(view: View): HomeButtonBinding = DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: HomeButtonBinding, position: Int) {
        viewBinding.setModel(data)
        viewBinding.setListener(viewModel)
        viewBinding.executePendingBindings()
    }
}
