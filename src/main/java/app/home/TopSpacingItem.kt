/*
 * A spacer row whose height comes from topSpacing through data binding. executePendingBindings
 * applies the value during bind, so the row is measured with its new spacing.
 */
package app.home

import android.view.View
import app.ui.binding.TopSpacingBinding
import com.xwray.groupie.viewbinding.BindableItem

class TopSpacingItem(val topSpacing: Int) : BindableItem<TopSpacingBinding>() {

    override fun getLayout(): Int {
        return R.layout.top_spacing
    }

    override fun bind(viewBinding: TopSpacingBinding, position: Int) {
        viewBinding.topSpacing = topSpacing
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): TopSpacingBinding {
        return TopSpacingBinding.bind(view)
    }

}
