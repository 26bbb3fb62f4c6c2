package sc.stamp.briralix.template.ui.others

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.data.source.AppRepository
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.CartBadgeRepository
import sc.stamp.briralix.data.source.UnreadMessagesRepository
import sc.stamp.briralix.data.type.AppItemType
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.uriType

/**
 * The Others menu: shows the app items that the tab is given (its `items` argument, the ones
 * beyond the bottom tabs), reloaded from the backend, then puts the unread-message count on the
 * message entry and the cart count on shop pages. [uiState] is the load phase the fragment
 * follows, [stateFlow] what the screen draws.
 */
class OthersViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appRepository: AppRepository,
    private val authRepository: AuthRepository,
    private val unreadMessagesRepository: UnreadMessagesRepository,
    private val cartBadgeRepository: CartBadgeRepository,
) : ViewModel() {
    val mutableUiState = MutableStateFlow<OthersUi.State>(OthersUi.State.Initial)
    val uiState: StateFlow<OthersUi.State> get() = mutableUiState

    private val screenState = MutableStateFlow<OtherItemsScreen.State>(OtherItemsScreen.State.Initial)
    val stateFlow: StateFlow<OtherItemsScreen.State> get() = screenState

    /** The menu items as last loaded, badges included. */
    var allTemplateItems: List<OtherItem> = emptyList()
        private set

    fun loadTemplateAppItems() {
        (screenState.value as? OtherItemsScreen.State.ListState)?.let {
            screenState.value = OtherItemsScreen.State.LoadingItems(it)
        }
        viewModelScope.launch {
            appRepository.getAppItems(Briralix.config.miniAppId)
                .onSuccess { list ->
                    val given = savedStateHandle.get<List<OtherItem>>("items").orEmpty().map { it.id }
                    allTemplateItems = list.filter { it.id in given }.map {
                        OtherItem(it.id, it.attributes.name, it.attributes.iconUrl, it.attributes.type, it.link,
                            Badge(Badge.BadgeType.NUMBER, 0))
                    }
                    mutableUiState.value = OthersUi.State.LoadedItems(allTemplateItems)
                    publish { a, b, c, d, e -> OtherItemsScreen.State.LoadedItems(a, b, c, d, e) }
                }
                .onFailure {
                    mutableUiState.value = OthersUi.State.Error(it)
                    screenState.value = OtherItemsScreen.State.Error(it)
                }
        }
    }

    init {
        // A resume (TemplateViewModel.loadMessageBadge) or a read message refreshes the count;
        // the loaded message entries follow it.
        viewModelScope.launch {
            unreadMessagesRepository.unreadCount.collect { if (uiState.value is OthersUi.State.Ready) showUnread(it) }
        }
    }

    /** Puts the unread count from the backend on the message entries. */
    suspend fun loadMessages() {
        showUnread(unreadMessagesRepository.refresh().getOrNull() ?: return)
    }

    private fun showUnread(count: Int) {
        allTemplateItems = allTemplateItems.map {
            if (it.type == AppItemType.MESSAGE) it.copy(badge = Badge(Badge.BadgeType.NUMBER, count)) else it
        }
        ready()
    }

    /** Shop pages show the cart's count. */
    fun isSupportedWebItem(item: OtherItem): Boolean =
        item.link.isNotEmpty() && Uri.parse(item.link).uriType == UriType.SHOPIFY

    suspend fun loadWebItems() {
        val badge = cartBadgeRepository.cartBadge.value
        allTemplateItems = allTemplateItems.map { if (isSupportedWebItem(it)) it.copy(badge = badge) else it }
        ready()
    }

    private fun ready() {
        mutableUiState.value = OthersUi.State.Ready(allTemplateItems)
        publish { a, b, c, d, e -> OtherItemsScreen.State.Loaded(a, b, c, d, e) }
    }

    /** Account, physical card and promo code rows need a member, so they show once logged in. */
    private fun publish(
        make: (Boolean, Boolean, Boolean, Boolean, List<OtherItem>) -> OtherItemsScreen.State,
    ) {
        val loggedIn = authRepository.isLoggedIn
        screenState.value = make(false, loggedIn, loggedIn, loggedIn, allTemplateItems)
    }
}

/** The fragment's view model, from the same store and factory as its own `by viewModels`. */
internal fun OthersFragment.viewModel(): OthersViewModel =
    androidx.lifecycle.ViewModelProvider(this, viewmodel.ViewModelFactories.forFragment(this))[OthersViewModel::class.java]

/**
 * Runs once per new screen state. The fragment's own effect starts the first load and the
 * badge loads, so a state asks for nothing more here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun OthersFragment.onStateChanged(state: OtherItemsScreen.State) = Unit

/** The card a component screen belongs to, from the app's meta data. */
internal val app.briralix.ServiceLocator.shopCardId: String
    get() = templateAppMetaRepository.shopCardId.orEmpty()
