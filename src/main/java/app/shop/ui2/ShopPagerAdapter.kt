/*
 * Feeds ShopPageView pages to a ViewPager from the shops list, and gives each page a click
 * listener holding this adapter and its shop. The page view itself is the key, compared by
 * identity.
 */
package app.shop.ui2

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import sc.stamp.briralix.model.ShopModel

class ShopPagerAdapter(
    val viewModel: ShopMapViewModel,
    private val showDetails: Boolean,
) : PagerAdapter() {
    var shops: List<ShopModel> = emptyList()

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj as ShopPageView

    override fun getCount(): Int = shops.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val shop = shops[position]
        val itemView = ShopPageView(container.context, shop, showDetails).apply {
            setOnClickListener(ShopPageClickListener(this@ShopPagerAdapter, shop))
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Returning POSITION_NONE means that after shops is replaced and notifyDataSetChanged runs,
     * every page is rebuilt.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
