/*
 * Loads the app's home through HomeRepository and exposes it to the screen as LiveData, along with
 * loading, error, empty-state and banner-visibility flags. The first load starts at construction,
 * and refresh runs load again. Each load runs the fetch in viewModelScope and updates the home
 * model and the error together, which makes the empty-state mediator and the banner combiner
 * recompute from those sources. Link taps go through handleUrl, which classifies the URI and posts
 * it as a one-shot Event on the stream for that kind of destination. Most private MutableLiveData
 * fields are paired with a read-only view that the UI observes.
 */
package app.home

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import app.log.ErrorLogger
import app.ui.state.ErrorState
import app.ui.state.Event
import app.util.LiveDataUtils
import core.EmptyValue
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.source.HomeRepository
import sc.stamp.briralix.data.source.TemplateAppMetaRepository
import sc.stamp.briralix.model.HomeWithMetaModel
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType

@Suppress("ProtectedMemberInFinalClass")
class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val templateAppMetaRepository: TemplateAppMetaRepository,
) : ViewModel() {
    
    private val homeModel = MutableLiveData<HomeWithMetaModel>()
    
    val homeModelLive: LiveData<HomeWithMetaModel> = homeModel
    
    /**
     * Has no value until the first successful load, and the code below reads that missing value as
     * empty.
     */
    private val isHomeEmpty: LiveData<Boolean> = homeModelLive.map { it.value.isEmpty() }
    
    /**
     * Loading flag
     */
    private val loading = MutableLiveData(false)
    
    val loadingLive: LiveData<Boolean> = loading
    
    private val error = MutableLiveData<Throwable?>()
    
    val errorLive: LiveData<Throwable?> = error
    
    /**
     * Every error change, including the null that follows a successful load, becomes an
     * ErrorState. Its second detail is whether the home is empty, which defaults to true before
     * any model exists.
     */
    val errorState = errorLive.map {
        ErrorState(
            ErrorState.ErrorDetails(
                it,
                LiveDataUtils.valueOrDefault(isHomeEmpty, true),
            )
        )
    }
    
    private val loginRequiredEvent = MutableLiveData<Event<Unit>>()
    
    val loginRequiredEventLive: LiveData<Event<Unit>> = loginRequiredEvent
    
    @JvmField val refreshEvent = EventLiveData<Event<EmptyValue>>()
    
    val refreshEventLive: LiveData<Event<EmptyValue>> = refreshEvent
    
    private val webViewEvent = MutableLiveData<Event<String>>()
    
    val webViewEventLive: LiveData<Event<String>> = webViewEvent
    
    private val stampsEvent = MutableLiveData<Event<String>>()
    
    val stampsEventLive: LiveData<Event<String>> = stampsEvent
    
    private val unknownLinkEvent = MutableLiveData<Event<String>>()
    
    val unknownLinkEventLive: LiveData<Event<String>> = unknownLinkEvent
    
    @JvmField val httpEvent = EventLiveData<Event<String>>()
    
    val httpEventLive: LiveData<Event<String>> = httpEvent
    
    private val storeEvent = MutableLiveData<Event<String>>()
    
    val storeEventLive: LiveData<Event<String>> = storeEvent
    
    private val outsideBrowserEvent = MutableLiveData<Event<String>>()
    
    val outsideBrowserEventLive: LiveData<Event<String>> = outsideBrowserEvent
    
    private val internalEvent = MutableLiveData<Event<String>>()
    
    val internalEventLive: LiveData<Event<String>> = internalEvent
    
    private val pdfEvent = MutableLiveData<Event<String>>()
    
    val pdfEventLive: LiveData<Event<String>> = pdfEvent
    
    private val brandGroupLinkEvent = MutableLiveData<Event<OriginalHomeMeta.BrandGroup.Link>>()
    
    val brandGroupLinkEventLive: LiveData<Event<OriginalHomeMeta.BrandGroup.Link>> = brandGroupLinkEvent
    
    private val intentSchemeEvent = MutableLiveData<Event<String>>()
    
    val intentSchemeEventLive: LiveData<Event<String>> = intentSchemeEvent
    
    private val customSchemeEvent = MutableLiveData<Event<String>>()
    
    val customSchemeEventLive: LiveData<Event<String>> = customSchemeEvent
    
    /**
     * Listening to both the error and the emptiness lets a later successful load hide the empty
     * state again.
     */
    private val showEmptyState = MediatorLiveData<Boolean>().also {
        it.addSource(errorLive) { updateEmptyState() }
        it.addSource(isHomeEmpty) { updateEmptyState() }
    }
    
    val showEmptyStateLive: LiveData<Boolean> = showEmptyState
    
    val currentUrl = MutableLiveData<String>("")
    
    /** The text of the shop search field on the EC home variants (two-way bound). */
    @JvmField val searchText = androidx.lifecycle.C_2("")
    
    val showTopBanner = MutableLiveData(false)
    
    val showShopBranch = MutableLiveData(false)
    
    /**
     * A change on any of the three sources runs a fresh combiner over all three values. The
     * combiner returns early while this mediator holds no value.
     */
    private val bannerVisibleSource = MediatorLiveData<Boolean>().apply {
        j(false)
        listOf(homeModelLive, showTopBanner, showShopBranch).forEach { source ->
            this.addSource(
                source,
                BannerVisibilityCombiner(this, homeModelLive, showTopBanner, showShopBranch)
            )
        }
    }
    
    /**
     * Identical results in a row from the combiner do not reach observers.
     */
    val bannerVisible = bannerVisibleSource.distinctUntilChanged()
    
    init {
        load()
    }
    
    /**
     * Shows the empty state only when an error is set and the home is empty or not yet known. For
     * example, an error that follows an earlier non-empty load leaves this false.
     */
    private fun updateEmptyState() {
        showEmptyState.j(
            error.value != null && LiveDataUtils.valueOrDefault(isHomeEmpty, true)
        )
    }
    
    /**
     * The loading flag is set before the launch and cleared after the result is handled, on both
     * success and failure. Calling this while a fetch is running starts a second coroutine.
     */
    fun load() {
        loading.j(true)
        viewModelScope.launch {
            val id = Briralix.config().app.id
            // The result carries either the home or the failure. On success the error is cleared,
            // which resets the error and empty-state views.
            val response = homeRepository.getOriginalHome(id)
            response.onSuccess { home ->
                homeModel.j(HomeWithMetaModel.from(home))
                error.j(null)
            }
            // A failure is logged first and then stored as the current error. The previous home
            // model is kept.
            response.exceptionOrNull()?.apply {
                ErrorLogger.log(this)
                error.j(this)
            }
            loading.j(false)
        }
    }
    
    /** Reloads the home (a pull on the list). */
    fun refresh() = load()

    /** Opens a brand-group link like any other home link. */
    fun openUrl(url: String) = handleUrl(url)

    /** Brand-group links that are not web pages: the screen opens them in its web tab. */
    val openLinkEvent: MutableLiveData<Event<OriginalHomeMeta.BrandGroup.Link>> get() = brandGroupLinkEvent

    /**
     * Empty URLs are ignored. For other URLs, the parsed URI's type picks the event stream. Plain
     * HTTP links and inside-browser links both go to internalEvent, while SHOPIFY links go to
     * httpEvent.
     */
    fun handleUrl(url: String) {
        if (url.isEmpty()) return
        
        when (Uri.parse(url).getUriType()) {
            UriType.HTTP -> internalEvent.j(Event(url))
            // 非会員はログインを誘導する
            UriType.STAMPS -> {
                if (Briralix.account().isLoggedIn()) {
                    stampsEvent.j(Event(url))
                } else {
                    loginRequiredEvent.j(Event(Unit))
                }
            }
            UriType.SHOPIFY -> httpEvent.j(Event(url))
            UriType.STORES_EC -> storeEvent.j(Event(url))
            UriType.PDF -> pdfEvent.j(Event(url))
            UriType.OPENABLE_OUTSIDE_BROWSER -> outsideBrowserEvent.j(Event(url))
            UriType.OPENABLE_INSIDE_BROWSER -> internalEvent.j(Event(url))
            UriType.INTENT_SCHEME -> intentSchemeEvent.j(Event(url))
            UriType.CUSTOM_SCHEME -> customSchemeEvent.j(Event(url))
            UriType.UNKNOWN -> unknownLinkEvent.j(Event(url))
        }
    }
    
    /**
     * Combines the home model and the two flags into one banner-visible Boolean, which is written
     * to the mediator.
     */
    private class BannerVisibilityCombiner(
        private val mediator: MediatorLiveData<Boolean>,
        private val homeModel: LiveData<HomeWithMetaModel>,
        private val showTopBanner: LiveData<Boolean>,
        private val showShopBranch: LiveData<Boolean>
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            // Only recompute once every source holds a value.
            mediator.value ?: return
            val homeModelValue = homeModel.value ?: return
            val showTopBannerValue = showTopBanner.value ?: return
            val showShopBranchValue = showShopBranch.value ?: return
            
            val meta = homeModelValue.meta
            val brandGroupVisible = meta != null && meta.isBrandGroupVisible
            
            // Visible requires the shop branch to be hidden or the brand group to be visible. It
            // then also needs one of three things: no meta, hasPrireLio, or the top-banner rule.
            // Under that rule, with top banners the attributes must be null, and without them the
            // top banner must be off or a shop-branch banner present. Example: shop branch shown
            // with null meta gives false, because brandGroupVisible needs meta.
            var visible = false
            if (!showShopBranchValue || brandGroupVisible) {
                val meta1 = homeModelValue.meta
                if (meta1 == null ||
                    HomeItemsBuilder.hasPrireLio(meta1) ||
                    (if (HomeItemsBuilder.hasTopBanners(meta1)) meta1.topBannerAttributes == null
                    else !showTopBannerValue || meta1.shopBranchBanner != null)
                ) {
                    visible = true
                }
            }
            
            mediator.j(visible)
        }
    }
}
