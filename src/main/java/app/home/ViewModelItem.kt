/*
 * A link card row bound only to the home viewModel, with no per-item data. Every instance
 * therefore shows what that viewModel exposes to the layout.
 */
package app.home

import android.view.View
import app.ui.binding.LinkCardBinding
import com.xwray.groupie.viewbinding.BindableItem

class ViewModelItem(
    val viewModel: HomeViewModel
) : BindableItem<LinkCardBinding>() {

    override fun getLayout(): Int {
        return R.layout.link_card
    }

    override fun bind(viewBinding: LinkCardBinding, position: Int) {
        viewBinding.run {
            setViewModel(this@ViewModelItem.viewModel)
            executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): LinkCardBinding {
        return LinkCardBinding.bind(view)
    }
}
