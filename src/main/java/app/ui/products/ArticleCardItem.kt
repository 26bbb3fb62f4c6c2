/*
 * Shows one Article as a card drawn with Compose inside the layout's ComposeView, as a Groupie
 * item. Each new instance is passed to putEventTarget together with the one shared factory. bind
 * sets the view's composition strategy and gives setContent a MapMarkerLambda in mode 0. That
 * lambda wraps ArticleContentLambda in ShopifyTheme, which draws the article with this item's
 * spacing.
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
import app.ui.binding.ArticleCardBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Article

class ArticleCardItem(
    val viewModel: HomeViewModel,
    val article: Article,
    val spacing: Float
) : BindableItem<ArticleCardBinding>() {
    companion object {
        @JvmField
        val factory = Factory()
    }

    init {
        putEventTarget(this, factory)
    }

    class Factory : ItemFactory

    override fun getLayout() = R.layout.article_card

    /**
     * Returns spanCount unchanged, where ArticleItem and ProductItem return half of it.
     */
    override fun b(spanCount: Int) = spanCount

    override fun unbind(viewHolder: GroupieViewHolder<ArticleCardBinding>) {
        viewHolder.u = null
    }

    override fun initializeViewBinding(view: View): ArticleCardBinding {
        return ArticleCardBinding.bind(view)
    }

    override fun bind(viewBinding: ArticleCardBinding, position: Int) {
        viewBinding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.a_2.a
            )
            setContent(d_2.c(1005456287, MapMarkerLambda(0, this@ArticleCardItem), true))
        }
    }
}
