/*
 * Shows one Article with Compose in the compose_item layout as a Groupie item. The constructor
 * registers the item with the shared factory through putEventTarget. bind sets the ComposeView's
 * composition strategy and content to ItemActionLambda mode 0, which wraps ComponentLambda mode 1
 * for this item in ShopifyTheme.
 */
package app.ui.products

import Q.setContent

import androidx.compose.ui.platform.a_2

import Q.d_2
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.events.putEventTarget
import app.home.HomeViewModel
import app.home.ItemFactory
import app.ui.binding.ComposeItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Article

class ArticleItem(
    val viewModel: HomeViewModel,
    val article: Article
) : BindableItem<ComposeItemBinding>() {
    companion object {
        @JvmField
        val factory = Factory()
    }

    init {
        putEventTarget(this, factory)
    }

    class Factory : ItemFactory

    override fun getLayout() = R.layout.compose_item

    /**
     * Integer division halves spanCount: 4 gives 2, and an odd 3 gives 1.
     */
    override fun b(spanCount: Int) = spanCount / 2

    override fun unbind(viewHolder: GroupieViewHolder<ComposeItemBinding>) {
        viewHolder.u = null
    }

    override fun initializeViewBinding(view: View): ComposeItemBinding {
        return ComposeItemBinding.bind(view)

    }

    override fun bind(viewBinding: ComposeItemBinding, position: Int) {
        viewBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.a_2.a
            )
            // setContent runs on every bind, so a recycled view gets content built for the item
            // bound to it now.
            setContent(d_2.c(1949142699, ItemActionLambda(0, this@ArticleItem), true))
        }
    }
}
