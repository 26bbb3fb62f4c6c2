/*
 * Shows a section title with Compose in the compose_section layout as a Groupie item. The
 * constructor registers the item with the shared factory through putEventTarget. bind sets the
 * ComposeView's composition strategy and content to FormLambda mode 0, which puts
 * HeaderContentLambda in ShopifyTheme to draw title. b returns spanCount unchanged, as
 * ArticleCardItem's does.
 */
package app.ui.products

import Q.setContent

import androidx.compose.ui.platform.a_2

import Q.d_2
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.events.putEventTarget
import app.home.ItemFactory
import app.ui.binding.ComposeSectionBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import sc.stamp.briralix.R

class HeaderItem(
    val title: String,
) : BindableItem<ComposeSectionBinding>() {
    companion object {
        @JvmField
        val factory = Factory()
    }

    init {
        putEventTarget(this, factory)
    }

    class Factory : ItemFactory

    override fun getLayout() = R.layout.compose_section

    override fun b(spanCount: Int) = spanCount

    override fun unbind(viewHolder: GroupieViewHolder<ComposeSectionBinding>) {
        viewHolder.u = null
    }

    override fun initializeViewBinding(view: View): ComposeSectionBinding {
        return ComposeSectionBinding.bind(view)
    }

    override fun bind(viewBinding: ComposeSectionBinding, position: Int) {
        viewBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.a_2.a
            )
            // The item itself is captured, so HeaderContentLambda reads title from this instance
            // at composition time.
            setContent(d_2.c(230601030, FormLambda(0, this@HeaderItem), true))
        }
    }
}
