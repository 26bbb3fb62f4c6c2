/*
 * Holds shop-map state: it loads map items for the current template near an optional location,
 * converts them to ShopModel and exposes them and their errors through LiveData. Construction
 * starts the first load, so a location set afterwards only applies on a later load() call.
 */
package app.shop.ui2

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import common.Event
import config.AppConfig
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.data.source.ShopRepository
import sc.stamp.briralix.model.ShopModel

class ShopMapViewModel(
    private val shopRepository: ShopRepository,
) : ViewModel() {
    var location: LatLng? = null
    var zoom: Float = 18.0f
    val selectedIndex = MutableLiveData<Int>()

    private val shops = MutableLiveData<List<ShopModel>>()
    val shopsState: LiveData<List<ShopModel>> = shops

    private val loading = MutableLiveData<Boolean>(false)
    val loadingState: LiveData<Boolean> = loading

    private val refreshing = MutableLiveData<Boolean>(false)
    val refreshingState: LiveData<Boolean> = refreshing

    private val error = MutableLiveData<Throwable?>()
    val errorState: LiveData<Throwable?> = error

    val errorResult: LiveData<Event<Throwable?>> = error.map(ShopMarkerErrorMapper)

    private val selectedShopResult = MutableLiveData<Event<Shop>>()
    val selectedShopResultState = selectedShopResult

    private val actionResult = MutableLiveData<Event<Unit>>()
    val actionResultState = actionResult

    /**
     * An index past the end of the list, or no list yet, yields an Event holding null rather than
     * failing.
     */
    val selectedShopFromIndex: LiveData<Event<ShopModel?>> =
        selectedIndex.map { index ->
            val shop = shops.value?.getOrNull(index)
            Event(shop)
        }


    init {
        load()
    }

    companion object {
        // Rounds half up to three decimal places
        @JvmStatic
        fun roundTo3Decimals(number: Double): Double =
            BigDecimal(number).run { if (Build.VERSION.SDK_INT < 33) setScale(3, 4) else setScale(3, RoundingMode.HALF_UP) }
                .toDouble()
    }

    fun load() {
        // Set before the coroutine starts, so observers see true until the repository call ends,
        // on success or failure.
        refreshing.value = true
        viewModelScope.launch {
            val result = shopRepository.getTemplateShopMapItems(
                AppConfig.instance.current().template.id,
                location?.latitude,
                location?.longitude
            )
            result.onSuccess { items ->
                shops.value = items.map { ShopModel.from(it) }
                // Every success returns the selection to the first shop; with an empty list,
                // selectedShopFromIndex then emits null.
                selectedIndex.value = 0
                error.value = null
            }
            // On failure, the previous shop list and selection stay as they were, and the
            // throwable is passed to X8.a_2.a.i and published as the error.
            result.exceptionOrNull()?.let {
                X8.a_2.a.i(it)
                this@ShopMapViewModel.error.value = it
            }
            refreshing.value = false
        }
    }

    object ShopMarkerErrorMapper : (Throwable?) -> Event<Throwable?> {
        override fun invoke(error: Throwable?): Event<Throwable?> = Event(error)
    }
}
