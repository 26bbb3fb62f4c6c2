package sc.stamp.briralix.template.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import app.util.BottomMenuItem
import app.util.Event
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import sc.stamp.briralix.data.AppItem
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.data.UniversalNavigationItem
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.source.AppRepository
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.CardRepository
import sc.stamp.briralix.data.source.ConfigRepository
import sc.stamp.briralix.data.source.DeviceTokenRepository
import sc.stamp.briralix.data.source.TemplateAppMetaRepository
import sc.stamp.briralix.data.source.UnreadMessagesRepository
import sc.stamp.briralix.data.type.AppItemType
import sc.stamp.briralix.template.ui.web.WebActivity
import util.openOtherApp

/**
 * State of the main screen: the app items that the bottom tabs are built from, the selected tab,
 * the toolbar (title, up button, shortcut icons and their badge) and the login state. The tabs
 * themselves are built by TemplateDispatchLambda from [appItemsState]'s Success; this model only
 * keeps what must outlive the activity, such as the selected menu item.
 */
class TemplateViewModel(
    application: Application,
    private val appRepository: AppRepository,
    private val authRepository: AuthRepository,
    private val deviceTokenRepository: DeviceTokenRepository,
    private val unreadMessagesRepository: UnreadMessagesRepository,
    private val cardRepository: CardRepository,
    private val templateAppMetaRepository: TemplateAppMetaRepository,
    private val configRepository: ConfigRepository,
) : AndroidViewModel(application) {

    /** The app's EC settings as this screen needs them. */
    class AppConfig(private val templateAppMetaRepository: TemplateAppMetaRepository) {
        /** Shopify is on when the app has a Shopify shop domain. */
        fun isShopifyEnabled(): Boolean = !templateAppMetaRepository.shopifyShopDomain.isNullOrEmpty()
    }

    val appConfig = AppConfig(templateAppMetaRepository)

    private val mutableAppItemsState = MutableStateFlow<AppItemsState>(AppItemsState.Idle)
    val appItemsState: StateFlow<AppItemsState> = mutableAppItemsState

    /** The tabs as last built, for link routing. */
    private var bottomItems: List<BottomMenuItem> = emptyList()

    val bottomNavigationItems = MutableLiveData<Event<List<BottomMenuItem>>>()

    /** A graph for the single main nav host; unused while every tab has its own host. */
    val navigationGraph = MutableLiveData<Event<Int>>()

    val selectedNavItem = MutableLiveData<Event<BottomMenuItem>>()

    /** A menu item id to select, e.g. the tab that a link routes to. */
    val selectedDestinationId = MutableLiveData<Event<Int?>>()

    /** The selected bottom menu item id; kept here so a recreated activity reopens the same tab. */
    val selectedMenuItemId = MutableLiveData<Int?>()

    val toolbarMenuItems = MutableLiveData<List<UniversalNavigationItem>>()
    val badge = MutableLiveData<Badge?>()
    val prireLio = MutableLiveData<Any?>()
    val redirectIntent = MutableLiveData<Intent>()
    val errorMessage = MutableLiveData<Event<String>>()

    val isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedOut = MutableLiveData<Boolean>()

    val title = MutableLiveData<String?>()
    val showUpButton = MutableLiveData<Event<Boolean>>()
    val isToolbarVisible = MutableLiveData<Boolean>()
    val isBottomNavigationVisible = MutableLiveData<Event<Boolean>>()
    val isStartDestination = MutableLiveData<Boolean>()

    /** Set by TemplateActivity on every destination change; the up button shows off the top level. */
    val isTopLevelDestination = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            showUpButton.value = Event(value != true)
        }
    }

    init {
        // The cart count that the hidden shop page reports is the toolbar shortcuts' badge.
        viewModelScope.launch { Briralix.serviceLocator.cartBadgeRepository.cartBadge.collect { badge.value = it } }
        updateLoginState()
    }

    /**
     * Loads the app's settings (shop domains, shop card; kept in [templateAppMetaRepository], which
     * every reader shares), then the app items; Success makes TemplateActivity build the tabs from
     * them. The settings come first so that the tabs' screens find the shop domains.
     */
    fun loadAppItems() {
        mutableAppItemsState.value = AppItemsState.Loading
        updateLoginState()
        viewModelScope.launch {
            configRepository.getConfig(Briralix.config.miniAppId)
                .onSuccess { templateAppMetaRepository.update(it) }
                .onFailure { Logger.warn("App settings could not be loaded", it) }
            appRepository.getAppItems(Briralix.config.miniAppId)
                .onSuccess { items ->
                    toolbarMenuItems.value = items
                        .filter { it.attributes.type == AppItemType.SHORTCUT }
                        .map { it.toNavigationItem() }
                    isBottomNavigationVisible.value = Event(items.isNotEmpty())
                    mutableAppItemsState.value = AppItemsState.Success(items)
                }
                .onFailure { error ->
                    // TemplateActivity shows it with the app's own error text and a way to load again.
                    Logger.error(error)
                    mutableAppItemsState.value = AppItemsState.Error(error)
                }
        }
    }

    /** Called once the tabs exist; the new list makes TemplateActivity route back to the first tab. */
    fun onNavigationItemsBuilt(items: List<BottomMenuItem>) {
        bottomItems = items.toList()
        bottomNavigationItems.value = Event(items)
    }

    /** A tab became the visible one. */
    fun onNavItemSelected(item: BottomMenuItem) {
        selectedMenuItemId.value = item.menuItemId
        title.value = item.title
        selectedNavItem.value = Event(item)
    }

    fun onFirstResume() {
        updateLoginState()
        if (authRepository.isLoggedIn) loadMessageBadge()
    }

    /**
     * Refreshes the unread message count, which shows on the その他 menu's message entries
     * (OthersViewModel follows it); the toolbar's badge is the cart's.
     */
    fun loadMessageBadge() {
        viewModelScope.launch {
            unreadMessagesRepository.refresh()
                .onFailure { Logger.warn("Unread messages could not be loaded", it) }
        }
    }

    /** The member's barcode card, loaded when a BARCODE_CARD item exists. */
    fun loadPrireLio() {
        viewModelScope.launch {
            cardRepository.getPointCard(Briralix.config.miniAppId)
                .onSuccess { card -> prireLio.value = card.attributes }
                .onFailure { Logger.warn("Barcode card could not be loaded", it) }
        }
    }

    /**
     * The logged-in member, fetched once at start when the shop is on, so that the EC pages open
     * with a fresh account (the shop's customer is the member's account).
     */
    fun loadShopifyCustomer() {
        viewModelScope.launch {
            Briralix.serviceLocator.userRepository.getUser()
                .onFailure { Logger.warn("Shopify customer could not be loaded", it) }
        }
    }

    /**
     * Routes a link with the app's scheme: a link naming an item type (`<scheme>://coupon`) or an
     * item's own link selects that tab; a link carrying an http(s) `url` parameter opens the
     * page in WebActivity; a link of another scheme (`mailto:`, `intent:`) goes to another app.
     */
    fun openUrl(uri: Uri) {
        val target = uri.host ?: uri.pathSegments.firstOrNull()
        val item = bottomItems.firstOrNull { it.link == uri.toString() }
            ?: bottomItems.firstOrNull { it.type.name.equals(target?.replace('-', '_'), ignoreCase = true) }
        if (item != null) {
            selectedDestinationId.value = Event(item.menuItemId)
            return
        }
        // An opaque link (`mailto:`) has no query.
        val url = if (uri.isHierarchical) uri.getQueryParameter("url") else null
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            openWeb(url, uri.getQueryParameter("title"))
        } else if (uri.scheme != Briralix.config.app.urlScheme) {
            getApplication<Application>().openOtherApp(uri)
        } else {
            Logger.warn("No screen for link $uri")
        }
    }

    fun onMenuItemClicked(item: UniversalNavigationItem) {
        val link = item.link ?: return
        val uri = Uri.parse(link)
        if (uri.scheme == "http" || uri.scheme == "https") openWeb(link, item.title) else openUrl(uri)
    }

    fun registerPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                viewModelScope.launch {
                    deviceTokenRepository.register(token)
                        .onFailure { Logger.warn("Push token could not be registered", it) }
                }
            }
            .addOnFailureListener { Logger.warn("No push token", it) }
    }

    /** On Android 13+ the token is only worth registering once notifications are allowed. */
    fun registerPushTokenWithPermission() {
        if (NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()) {
            registerPushToken()
        }
    }

    private fun updateLoginState() {
        val loggedIn = authRepository.isLoggedIn
        if (isLoggedIn.value != loggedIn) isLoggedIn.value = loggedIn
        if (isLoggedOut.value != !loggedIn) isLoggedOut.value = !loggedIn
    }

    private fun openWeb(url: String, title: String?) {
        val context = getApplication<Application>()
        context.startActivity(
            Intent(context, WebActivity::class.java)
                .putExtra("sc.stamp.briralix.template.intent_url", url)
                .putExtra("sc.stamp.briralix.template.intent_title", title)
                .putExtra("sc.stamp.briralix.template.intent_tracking_screen", title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun Data<AppItem>.toNavigationItem(): UniversalNavigationItem {
        val appItem = attributes
        val isWeb = link?.let { it.startsWith("http://") || it.startsWith("https://") } == true
        return UniversalNavigationItem(
            title = appItem.name,
            type = if (isWeb) UniversalNavigationItem.Type.WebView else UniversalNavigationItem.Type.Link,
            link = link,
            iconUrl = appItem.iconUrl,
            iconResourceId = null,
        )
    }
}
