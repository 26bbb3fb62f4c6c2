/*
 * Forwards each selected shop to the fragment's listener and does nothing when none is set.
 */
package sc.stamp.briralix.template.ui.shops

import sc.stamp.briralix.data.Shop

class ShopSelectedHandler(private val fragment: ShopListFragment)
    : (Shop) -> Unit {

    override fun invoke(shop: Shop) {
        fragment.listener?.onShopSelected(fragment, shop)
    }

}
