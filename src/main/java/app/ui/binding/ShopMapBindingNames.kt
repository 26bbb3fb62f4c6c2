package app.ui.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.shop.ui2.ShopMapViewModel
import app.shop.ui2.ShopPageAdapter
import sc.stamp.briralix.model.ShopModel

/*
 * The names under which ShopMapBinding and ShopsBinding read their base bindings, view model and
 * adapter; each hands on to the member that holds the value.
 */

/** The filter title above the map. */
val HomePagerBinding.titleView get() = distance

/** The reload row shown for a load error. */
val HomePagerBinding.header get() = centre

/** Where the map itself goes. */
val HomePagerBinding.fragmentContainer get() = host

/** The filter button. */
val HomePagerBinding.fab get() = left

val HomePagerBinding.progressBar get() = progress

/** The pager of shop cards along the map's bottom edge. */
val HomePagerBinding.pager get() = right

/** The bound view model (the generated base keeps it in `mViewState`). */
var HomePagerBinding.viewState: ShopMapViewModel?
    get() = mViewState
    set(value) {
        mViewState = value
    }

/** The page of the card pager, two-way bound. */
val ShopMapViewModel.selectedShopIndex: MutableLiveData<Int> get() = selectedIndex

/** A tap on the filter button; the map screen opens the filter (the shop list) on it. */
val ShopMapViewModel.openFilter: MutableLiveData<Event<Unit>> get() = actionResultState

private val noFilter: LiveData<Boolean> = MutableLiveData(false)

/** Whether a filter narrows the shops; the map has none, so the filter title stays hidden. */
val ShopMapViewModel.shopsFilterState: LiveData<Boolean> get() = noFilter

/** The list's diffing, as the binding submits new rows through it: the adapter's own. */
val ShopPageAdapter.differ: androidx.recyclerview.widget.ListAdapter<ShopModel, *> get() = this
