/*
 * Shows one HomeModel as a data-bound card row. The binding gets the viewModel as its listener and
 * the model as its item.
 */
package app.home

import android.view.View
import app.ui.binding.CardFloatLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.model.HomeModel

class HomeModelItem(
    val viewModel: HomeViewModel,
    val data: HomeModel
) : BindableItem<CardFloatLayoutBinding>() {

    val showDivider = false

    override fun getLayout(): Int {
        return R.layout.card_float_layout
    }

    override fun bind(viewBinding: CardFloatLayoutBinding, position: Int) {
        viewBinding.run {
            // When showDivider is set, the bottom margin is the spacing_14 dimension in pixels,
            // and a missing context gives 0. The margin is written on every bind, so a recycled
            // row never keeps an earlier margin.
            val marginBottomPx = if (this@HomeModelItem.showDivider) {
                root.context?.resources?.getDimension(R.dimen.spacing_14) ?: 0f
            } else {
                0f
            }
            setListener(this@HomeModelItem.viewModel)
            setItem(this@HomeModelItem.data)
            (root.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.bottomMargin = marginBottomPx.toInt()
            executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): CardFloatLayoutBinding {
        return CardFloatLayoutBinding.bind(view)
    }
}
