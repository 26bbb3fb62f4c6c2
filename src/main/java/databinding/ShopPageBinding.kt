package databinding

/** The binding of a shop card in the shop map's pager (layout shop_map_item). */
typealias ShopPageBinding = app.ui.binding.ShopCardBinding
