package app.ui.products

import android.view.View
import app.ui.binding.PlainBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.R
import kotlin.math.roundToInt

class SpacerItem : BindableItem<PlainBinding>() {
    val heightDp = 25f

    override fun getLayout() = R.layout.plain

    override fun initializeViewBinding(view: View): PlainBinding {
        val density = view.context.resources.displayMetrics.density
        // 25dp converted to pixels and rounded: density 2.75 gives 68.75, so 69 px.
        val heightPx = (heightDp * density).roundToInt()

        val viewBinding = PlainBinding.bind(view)
        // The height is set only once, when the binding is created, and bind does nothing. The root
        // must already have layout params.
        viewBinding.root.layoutParams.height = heightPx
        return viewBinding
    }

    override fun bind(viewBinding: PlainBinding, position: Int) {
    }
}
