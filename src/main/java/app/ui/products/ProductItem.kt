/*
 * Binds one EcProduct and the HomeViewModel into the product_item layout through data binding, as
 * a Groupie item. The constructor registers the item with the shared factory through
 * putEventTarget. b returns half of spanCount, as ArticleItem's does.
 */
package app.ui.products

import android.view.View
import app.events.putEventTarget
import app.home.HomeViewModel
import app.home.ItemFactory
import app.ui.binding.ProductItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import sc.stamp.briralix.R
import sc.stamp.briralix.data.shopify.EcProduct

class ProductItem(
    val viewModel: HomeViewModel,
    val product: EcProduct
) : BindableItem<ProductItemBinding>() {
    companion object {
        @JvmField
        val factory = Factory()
    }

    init {
        putEventTarget(this, factory)
    }

    class Factory : ItemFactory

    override fun getLayout() = R.layout.product_item

    override fun b(spanCount: Int) = spanCount / 2

    override fun unbind(viewHolder: GroupieViewHolder<ProductItemBinding>) {
        viewHolder.u = null
    }

    override fun initializeViewBinding(view: View): ProductItemBinding {
        return ProductItemBinding.bind(view)
    }

    override fun bind(viewBinding: ProductItemBinding, position: Int) {
        viewBinding.apply {
            viewModel = this@ProductItem.viewModel
            product = this@ProductItem.product
            // Both variables are set on every bind, so a recycled view shows the product now bound
            // to it. executePendingBindings applies them now rather than on a later frame.
            executePendingBindings()
        }
    }
}
