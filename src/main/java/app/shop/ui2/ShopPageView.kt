/*
 * Wraps one shop card page. It inflates a data-bound layout into itself, sets the shop and the
 * favorite flag once at construction, and sends click listeners to the inner card view rather than
 * the frame.
 */
package app.shop.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ShopPageBinding
import sc.stamp.briralix.model.ShopModel

class ShopPageView(context: Context, shop: ShopModel, isFavorite: Boolean) :
    FrameLayout(context, null) {
    val binding: ShopPageBinding =
        DataBindingUtil.inflate<ShopPageBinding>(LayoutInflater.from(context), 2131427502, this, true, null).apply {
            this.favorite = isFavorite
            this.shop = shop
        }

    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.cardView.setOnClickListener(l)
    }
}
