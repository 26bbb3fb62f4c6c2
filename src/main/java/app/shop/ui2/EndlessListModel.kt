package app.shop.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import common.ErrorState
import app.util.Event
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.data.source.ShopRepository
import sc.stamp.briralix.model.ShopModel
import sc.stamp.briralix.template.ui.shops.currentLocation

/**
 * The shop list: the app's shops from the backend, in one page (the list has no further pages, so
 * load-more stays off). A pull refreshes it; a tapped tile becomes a selection event.
 */
class EndlessListModel(private val shopRepository: ShopRepository) : ViewModel() {
    /** Live data that the compiled bindings set through `j`. */
    class Value<T>(initial: T) : MutableLiveData<T>(initial) {
        fun j(value: T) = setValue(value)
    }

    private val items = MutableLiveData<List<ShopModel>>(emptyList())
    val itemsLive: LiveData<List<ShopModel>> get() = items
    private val error = MutableLiveData<Throwable?>(null)
    val errorLive: LiveData<Throwable?> get() = error
    val refreshing = Value(false)
    val loadingLive: LiveData<Boolean> get() = refreshing
    val loadMoreEnabledLive: LiveData<Boolean> = MutableLiveData(false)
    val showEmptyStateLive: LiveData<Boolean> = refreshing.map { !it && items.value.isNullOrEmpty() && error.value == null }
    private val errors = MutableLiveData<ErrorState>()
    val errorEvents: LiveData<ErrorState> get() = errors
    @JvmField
    val selectedShop = Value<Event<Shop>?>(null)
    @Suppress("UNCHECKED_CAST")
    val shopSelectedEvents: LiveData<Event<Shop>> get() = selectedShop as LiveData<Event<Shop>>

    init {
        refreshing.value = true
        viewModelScope.launch { onRefresh() }
    }

    /**
     * Loads the shops again, from the user's location when it is known (the backend then adds each
     * shop's distance); a failure keeps the old rows and reports the error once.
     */
    suspend fun onRefresh() {
        val monitor = Briralix.locationMonitor
        val known = monitor.currentLocation()
        shopRepository.getTemplateShopMapItems(Briralix.config.miniAppId, monitor.latitude.takeIf { known }, monitor.longitude.takeIf { known })
            .onSuccess { shops ->
                error.value = null
                items.value = shops.map { ShopModel.from(it) }
            }
            .onFailure {
                error.value = it
                errors.value = ErrorState(ErrorState.ErrorDetails(it, false))
            }
        refreshing.value = false
    }
}

/** The shop rows' view model is the list's own. */
typealias ShopViewModel = EndlessListModel
