package app.home

import android.view.View
import app.ui.binding.MarginBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Blank spacer row. Top and bottom padding are each either 16 or 0.
 */
class SpacingItem(
    topPadding: Boolean = false,
    bottomPadding: Boolean = false,
) : BindableItem<MarginBinding>() {

    /**
     * A spacer placed among the category rows: [position] says where (2 before the first, 3
     * between two, 1 after the last); the padding flags decide its size.
     */
    constructor(position: Int, topPadding: Boolean, bottomPadding: Boolean) : this(topPadding, bottomPadding)

    override fun getLayout(): Int {
        return R.layout.margin_item
    }

    override fun bind(viewBinding: MarginBinding, position: Int) {
        viewBinding.run {
            // Both values are passed to the binding as pixels, not dp.
            topPaddingPx = this@SpacingItem.topSpacingPx
            bottomPaddingPx = this@SpacingItem.bottomSpacingPx
        }
    }

    override fun initializeViewBinding(view: View): MarginBinding {
        return MarginBinding.bind(view)
    }

    val bottomSpacingPx: Float = if (bottomPadding) 16f else 0f

    val topSpacingPx: Float = if (topPadding) 16f else 0f
}
