package app.shop.ui2

import android.view.View
import common.Event
import sc.stamp.briralix.model.ShopModel

/** A tap on a map page's card: the shop becomes the selected result, which opens its details. */
class ShopPageClickListener(private val adapter: ShopPagerAdapter, private val shop: ShopModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.selectedShopResultState.value = Event(shop.attributes)
    }
}
