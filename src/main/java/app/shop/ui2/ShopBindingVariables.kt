package app.shop.ui2

import app.ui.binding.ShopCardBinding
import app.ui.binding.ShopItemBinding
import sc.stamp.briralix.model.ShopModel

/*
 * The shop bindings' variables as properties: the generated bases hold them in `m…` fields with
 * setters only, which Kotlin does not read as properties.
 */

var ShopItemBinding.viewModel: EndlessListModel?
    get() = mViewModel
    set(value) = setViewModel(value)

/** Whether the row shows the shop's distance. */
var ShopItemBinding.isFavorite: Boolean?
    get() = mFavorite
    set(value) = setFavorite(value)

var ShopItemBinding.shop: ShopModel?
    get() = mShop
    set(value) = setShop(value)

/** Whether the card shows the shop's distance. */
var ShopCardBinding.favorite: Boolean?
    get() = mFavorite
    set(value) = setFavorite(value)

var ShopCardBinding.shop: ShopModel?
    get() = mShop
    set(value) = setShop(value)
