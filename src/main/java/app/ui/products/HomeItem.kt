/*
 * Binds the edit_text layout to a HomeViewModel through data binding. Unlike the other items here,
 * it neither registers with putEventTarget nor overrides b.
 */
package app.ui.products

import android.view.View
import app.home.HomeViewModel
import app.ui.binding.EditTextBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import sc.stamp.briralix.R

class HomeItem(
    val homeViewModel: HomeViewModel
) : BindableItem<EditTextBinding>() {

    override fun getLayout() = R.layout.edit_text

    override fun unbind(viewHolder: GroupieViewHolder<EditTextBinding>) {
        viewHolder.u = null
    }

    override fun initializeViewBinding(view: View): EditTextBinding {
        return EditTextBinding.bind(view)
    }

    override fun bind(viewBinding: EditTextBinding, position: Int) {
        viewBinding.apply {
            viewModel = this@HomeItem.homeViewModel
            // executePendingBindings applies the new viewModel now rather than on a later frame.
            executePendingBindings()
        }
    }
}
