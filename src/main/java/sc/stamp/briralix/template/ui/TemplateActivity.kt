/*
 * Hosts the main screen: bottom tabs, a toolbar whose menu comes from server items, and routing of
 * deep links and notification links. onCreate sets up the binding, the notification channel, and
 * the push and location permissions. It then observes the view model, so the UI follows its
 * LiveData and events. App items are collected from a flow, and a successful load is handed to a
 * dispatch that builds one nav host per tab. The shown tab's NavController is kept in
 * navController, which onTabShown replaces. Toolbar changes all go through invalidateOptionsMenu,
 * then onPrepareOptionsMenu, then populateMenu. The back callback is enabled only when a tab other
 * than the first is selected.
 */
package sc.stamp.briralix.template.ui

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.MultiCallback
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewOutlineProvider

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import app.startup.ComposeHelpers
import app.storage.TemplateDispatchLambda

import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import sc.stamp.briralix.data.AppItem
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.data.NavigationTitle
import sc.stamp.briralix.data.NotificationMessageData
import sc.stamp.briralix.data.UniversalNavigationItem
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.type.AppItemType
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.web.BaseWebFragment
import sc.stamp.briralix.template.ui.web.WebActivity

import app.briralix.Briralix
import databinding.ActivityTemplateBinding
import extensions.findByType
import fragments.WebFragment
import helper.KeyboardLayoutListener
import helper.KeyboardListenerCleanup
import helper.LoggedInUrl
import helper.LoggedOutUrl
import icons.MenuItemIconTarget
import logging.Logger
import app.ui.compose.CallbackAction
import app.util.BottomMenuItem
import app.util.ThemeColors
import util.TransitionType
import util.observeEvent
import util.overridePendingTransitionCompat
import util.overrideTransition
import viewmodel.ViewModelFactory

/**
 * Listens for destination changes on whichever NavController is current, and for page titles
 * reported by web fragments.
 */
class TemplateActivity :
    AppCompatActivity(),
    NavController.OnDestinationChangedListener,
    BaseWebFragment.Listener {

    /**
     * Assigned in onCreate right after setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTemplateBinding
    /**
     * Captured once in onCreate so onDestinationChanged can restore it; web screens get null
     * instead.
     */
    private var defaultOutlineProvider: ViewOutlineProvider? = null
    val viewModel: TemplateViewModel by viewModels { ViewModelFactory.create(this) }
    /**
     * Controller of the shown tab. It is null until the navigationGraph event or onTabShown sets
     * it, and handleIntentUrl and onSupportNavigateUp do nothing useful while it is null.
     */
    private val navController = MutableLiveData<NavController>()
    /**
     * Not saved in the instance state, so a recreated activity treats its next resume as the first
     * again.
     */
    private var isFirstResume: Boolean = true
    /**
     * Exposed as a plain field. Its whole content is replaced on each bottomNavigationItems event,
     * and index 0 is the first tab that back returns to.
     */
    @JvmField
    val navigationItems = ArrayList<BottomMenuItem>()
    /**
     * Set from selectedNavItem; onDestinationChanged compares its topLevelDestinationId with the
     * new destination.
     */
    private val currentNavItem = MutableLiveData<BottomMenuItem?>(null)
    /**
     * Starts disabled; updateBackCallback and onTabShown switch it on and off.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigationItems.getOrNull(0)?.let {
                // Writes the first item's position as the selected id; an empty list leaves the
                // selection unchanged.
                binding.bottomNavigation.selectedItemId = it.position
            }
        }
    }
    /**
     * An OK result from the launched activity rebuilds the toolbar menu; other result codes are
     * ignored.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            invalidateOptionsMenu()
        }
    }

    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            invalidateOptionsMenu()
        }
    }

    /**
     * Launched from onCreate for fine location. Only a grant is forwarded to the location manager;
     * a denial does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Briralix.locationManager.onPermissionGranted()
        }
    }

    /** Opens the code reader; a check-in it returns shows its dialog and refreshes the card tab. */
    @Suppress("UNCHECKED_CAST")
    val codeReaderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(this) as ActivityResultCallback<ActivityResult>,
    )

    /**
     * Registered against the activity's own registry. The empty callback means the result is
     * ignored, whatever the user chooses.
     */
    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        activityResultRegistry
    ) { }

    /**
     * One BadgeDrawable, created on first use and shared by every menu item that qualifies for a
     * badge in populateMenu.
     */
    val badgeLazy = lazy { BadgeDrawable.create(this) }

    /**
     * Drops the link rather than queuing it when no controller exists yet. It also needs the
     * intent's scheme to equal the configured app scheme and a logged-in user before the view
     * model opens it.
     */
    fun handleIntentUrl(intent: Intent) {
        if (navController.value == null) return

        // only take care of links that start with the app's own scheme
        val scheme = intent.data?.scheme
        val isForThisApp = scheme == Briralix.config.app.urlScheme
        if (!isForThisApp || !Briralix.auth.isLoggedIn()) return

        intent.dataString?.let { viewModel.openUrl(Uri.parse(it)) }
    }

    /**
     * Hides the badge first and shows it only for a number above zero. A DOT badge has no number
     * and no offset; BADGE and NUMBER show the number and shift it sideways by its digit count.
     */
    fun updateBadge(badgeDrawable: BadgeDrawable, badge: Badge?, context: Context) {
        badgeDrawable.setVisible(false)

        val state = badge?.let {
            val number = badge.number
            badgeDrawable.maxCharacterCount = 3
            if (number > 0) {
                badgeDrawable.setVisible(true)
                when (badge.badgeType) {
                    Badge.BadgeType.DOT -> {
                        badgeDrawable.clearNumber()
                        badgeDrawable.horizontalOffset = 0
                    }
                    Badge.BadgeType.BADGE, Badge.BadgeType.NUMBER -> {
                        badgeDrawable.number = number

                        // shift the badge by 6sp for every digit after the first one (at most 3 digits)
                        val offset = ((number.toString().length.coerceIn(1, 3) - 1) * 6f).sp
                        // The conversion below multiplies by density and font scale, which is only
                        // right for sp. The check throws IllegalStateException if the unit
                        // differs.
                        check(offset.isSp) { "Only Sp can convert to Px" }
                        val density = context.resources.displayMetrics.density
                        val fontScale = context.resources.configuration.fontScale
                        // px = sp × density × fontScale, rounded. For example, 6sp at density 2.0
                        // and fontScale 1.0 gives 12px.
                        badgeDrawable.horizontalOffset = (offset.value * density * fontScale).roundToInt()
                    }
                }
            } else {
                badgeDrawable.setVisible(false)
            }
        } ?: { badgeDrawable.setVisible(false) }

        // Gravity and colour are applied on every call, whether or not the badge ends up visible.
        badgeDrawable.badgeGravity = BadgeDrawable.TOP_END

        val badgeColor = ThemeColors.resolveColor(this, 2130903262)
        badgeDrawable.backgroundColor = badgeColor
    }

    /**
     * Returns the first child fragment of the main nav host, or null if the host or its children
     * are missing. onSupportNavigateUp uses it to find a web page with history.
     */
    fun findNavHostFragment(): Fragment? {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.template_main_nav_host_container) as? NavHostFragment
        val fragmentManager = navHost?.childFragmentManager
        return fragmentManager?.fragments?.getOrNull(0)
    }

    /**
     * The logged-in check takes precedence over the logged-out one. If neither LiveData is true,
     * for example before either has a value, every URL is refused. A null URL is validated as an
     * empty string.
     */
    fun isAllowedWebUrl(url: String?): Boolean {
        val isAllowed: Boolean
        if (viewModel.isLoggedIn.value == true) {
            val loggedInUrl = LoggedInUrl(url ?: "")
            isAllowed = if (loggedInUrl.isValid) {
                LoggedInUrl.isAllowed(loggedInUrl.url)
            } else {
                false
            }
        } else if (viewModel.isLoggedOut.value == true) {
            val loggedOutUrl = LoggedOutUrl(url ?: "")
            isAllowed = if (loggedOutUrl.isValid) {
                LoggedOutUrl.isAllowed(loggedOutUrl.url)
            } else {
                false
            }
        } else {
            isAllowed = false
        }
        return isAllowed
    }

    /**
     * Runs for the launch intent and for each new intent, so every intent carrying a notification
     * URL opens a separate WebActivity.
     */
    private fun openNotificationUrl(intent: Intent) {
        val messageData = NotificationMessageData.from(intent)
        if (messageData.isEmptyUrl()) {
            return
        }

        val url = messageData.url
        val webIntent = Intent(this, WebActivity::class.java)
        webIntent.putExtra("sc.stamp.briralix.template.intent_url", url)
        // The cast picks the String overload of putExtra, so the title and tracking extras are
        // stored as explicit nulls.
        webIntent.putExtra("sc.stamp.briralix.template.intent_title", null as String?)
        webIntent.putExtra("sc.stamp.briralix.template.intent_tracking_screen", null as String?)
        startActivity(webIntent)
    }

    /**
     * Inside a visible web page with history, up goes one page back and returns false without
     * touching the NavController. Otherwise the current controller navigates up, and the method
     * returns false when no controller is set.
     */
    override fun onSupportNavigateUp(): Boolean {
        findNavHostFragment()?.let {
            if (it is WebFragment && it.view != null && !it.isHidden) {
                it.webView?.let { webView ->
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return false
                    }
                }
            }
        }
        return navController.value?.navigateUp() ?: false
    }

    /**
     * Called on every resume after the first; loads the badge only for a logged-in user whose
     * bottom tabs include a MESSAGE item.
     */
    private fun checkMessageBadge() {
        val hasValidAuth = Briralix.auth.isLoggedIn()
        val hasMessageNavigation = navigationItems.findByType(AppItemType.MESSAGE) != null
        if (hasValidAuth && hasMessageNavigation) {
            viewModel.loadMessageBadge()
        }
    }

    /**
     * Reuses existing menu items by index, adds missing ones with id and order equal to the index,
     * then trims any extra. A null menu is ignored. An item with neither an icon URL nor a
     * resource id throws RuntimeException.
     */
    internal fun populateMenu(menu: Menu?, navigationItems: List<UniversalNavigationItem>, badge: Badge?) {
        if (menu == null) return

        for ((index, navigationItem) in navigationItems.withIndex()) {
            // Example: a menu with 2 items and 3 navigation items reuses indices 0 and 1 and adds
            // index 2 with id 2.
            val menuItem: MenuItem = if (index in 0 until menu.size()) {
                menu.getItem(index)
            } else {
                null
            } ?: menu.add(Menu.NONE, index, index, null)

            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.title = navigationItem.title
            // The listener is replaced on every pass, so a reused item always reports the
            // navigation item now at its index.
            menuItem.setOnMenuItemClickListener {
                viewModel.onMenuItemClicked(navigationItem)
                true
            }
            // Glide loads the icon asynchronously and MenuItemIconTarget places it on the menu
            // item, tinted with the theme's icon colour. The icon URL takes precedence over the
            // bundled resource.
            Glide.with(this)
                .let { glide ->
                    // Load the icon, either the custom uploaded one
                    // or the one included in the app resources
                    if (navigationItem.iconUrl != null) {
                        glide.load(navigationItem.iconUrl)
                    } else if (navigationItem.iconResourceId != null) {
                        glide.load(navigationItem.iconResourceId)
                    } else {
                        throw RuntimeException("No resource found for menu item")
                    }
                }
                .into(MenuItemIconTarget(ThemeColors.iconColor(this), menuItem))

            // Add badge if needed
            if (navigationItem.type == UniversalNavigationItem.Type.WebView &&
                isAllowedWebUrl(navigationItem.link)
            ) {
                // The shared badge is refreshed with the current badge data, then attached to the
                // toolbar at this item's id.
                updateBadge(badgeLazy.value, badge, this)
                val badgeDrawable = badgeLazy.value

                val itemId = menuItem.itemId
                BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.toolbar, itemId)
            }
        }

        // Remove old items that are no longer needed
        while (menu.size() > navigationItems.size) {
            if (menu.size() > 0) {
                menu.getItem(menu.size() - 1)?.let {
                    menu.removeItem(it.itemId)
                } ?: throw IndexOutOfBoundsException()
            }
        }
    }

    override fun onTitleChanged(fragment: BaseWebFragment, title: String) {
        // The web title only fills a null or empty title. A title already set is kept.
        viewModel.title.value = viewModel.title.value?.takeIf { it.isNotEmpty() } ?: title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Forces the light theme for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // A local copy used by the observers below; the field is set only once the view is
        // attached.
        val binding = ActivityTemplateBinding.inflate(layoutInflater)
        // Giving the binding the view model and this lifecycle owner lets layout expressions
        // follow its LiveData.
        binding.viewModel = viewModel
        // The toolbar shows the app's logo in place of the screen's title when one is set.
        binding.setLogo(Briralix.instance.config.let { if (it.navigationTitleType == NavigationTitle.Type.Logo) it.navigationTitleIconUrl else null })
        binding.lifecycleOwner = this
        setContentView(binding.root)
        this.binding = binding

        // Create the default notification channel
        val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
        val channel = NotificationChannel(
            getString(2131886171),
            getString(2131886460),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.enableLights(true)
        channel.lightColor = Color.WHITE
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager?.createNotificationChannel(channel)

        // Push registration happens only when logged in. Below API 33 notifications need no
        // runtime permission, so the token is registered directly. From API 33 the permission path
        // is used, and POST_NOTIFICATIONS is requested when notifications are disabled.
        if (Briralix.auth.isLoggedIn()) {
            if (Build.VERSION.SDK_INT < 33) {
                viewModel.registerPushToken()
            } else {
                viewModel.registerPushTokenWithPermission()
                // Ask for permission to notifications if running Android 13 or newer
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    multiplePermissionsLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                }
            }
        }

        setSupportActionBar(binding.toolbar)
        // The framework title is hidden; the toolbar shows a logo or title through the binding
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Taken before any destination change alters the app bar's outline provider.
        defaultOutlineProvider = binding.appBar.outlineProvider

        // Enabled only while a tab other than the first is shown. Back then selects the first
        // bottom item instead of leaving; on the first tab it leaves.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // While the keyboard is up, the bottom navigation stops taking clicks, unless a visible
        // bottom sheet fragment is present.
        val onKeyboardVisibilityChanged: (Boolean) -> Unit = { keyboardVisible ->
            val isBottomSheetVisible = supportFragmentManager.fragments
                .firstOrNull { it.isVisible && it is BottomSheetDialogFragment }
            binding.bottomNavigation.isClickable = !keyboardVisible || isBottomSheetVisible != null
        }
        // The listener sits on the root view's global layout pass, so it is told of every layout
        // change, including the keyboard appearing.
        val rootView = findViewById<View>(android.R.id.content)?.rootView
        val viewTreeObserver = rootView?.viewTreeObserver
        val keyboardLayoutListener = viewTreeObserver?.let { observer ->
            KeyboardLayoutListener(this, onKeyboardVisibilityChanged).also {
                observer.addOnGlobalLayoutListener(it)
            }
        }
        if (keyboardLayoutListener != null) {
            // remove the layout listener again once this Activity is destroyed
            application.registerActivityLifecycleCallbacks(
                KeyboardListenerCleanup(this, keyboardLayoutListener)
            )
        }

        // handleIntent feeds this LiveData; the link is routed only if a controller already exists
        // at that moment.
        viewModel.redirectIntent.observe(this) {
            handleIntentUrl(it)
        }

        viewModel.errorMessage.observeEvent(this) { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
        viewModel.showUpButton.observeEvent(this) { show ->
            supportActionBar?.setDisplayHomeAsUpEnabled(show)
        }

        // Sets the graph on the main nav host, starts listening to it and stores it as the current
        // controller. Tabs later replace it through onTabShown.
        viewModel.navigationGraph.observeEvent(this) { graphId ->
            val navHost = supportFragmentManager
                .findFragmentById(R.id.template_main_nav_host_container) as? NavHostFragment
            navHost?.navController?.let { controller ->
                controller.setGraph(graphId)
                controller.addOnDestinationChangedListener(this)
                navController.value = controller
            }
        }

        viewModel.isBottomNavigationVisible.observeEvent(this) { isBottomNavigationVisible ->
            binding.bottomNavigation.isVisible = isBottomNavigationVisible
        }

        // Stores the item for the top-level check and selects it in the bottom bar by its
        // position.
        viewModel.selectedNavItem.observeEvent(this) { navItem ->
            currentNavItem.value = navItem
            binding.bottomNavigation.selectedItemId = navItem.position
        }
        // A null destination id selects id 0.
        viewModel.selectedDestinationId.observeEvent(this) { topLevelDestinationId ->
            binding.bottomNavigation.selectedItemId = topLevelDestinationId ?: 0
        }

        // Each of these LiveData changes only invalidates the menu; onPrepareOptionsMenu then
        // reads the latest items and badge.
        viewModel.toolbarMenuItems.observe(this) {
            invalidateOptionsMenu()
        }
        viewModel.isToolbarVisible.observe(this) { isVisible ->
            binding.toolbar.isVisible = isVisible
        }

        // The list is replaced wholesale, then the back callback is recomputed against the new
        // first item.
        viewModel.bottomNavigationItems.observeEvent(this) { menuItems ->
            navigationItems.clear()
            navigationItems.addAll(menuItems)
            updateBackCallback()
        }

        viewModel.isLoggedOut.observe(this) {
            invalidateOptionsMenu()
        }
        viewModel.isLoggedIn.observe(this) {
            invalidateOptionsMenu()
        }

        viewModel.badge.observe(this) {
            invalidateOptionsMenu()
        }

        viewModel.prireLio.observe(this) {
            invalidateOptionsMenu()
        }

        // The version check, once per start: the overlay (CallbackAction kind 8) shows the update
        // notice when one is due.
        if (savedInstanceState == null) {
            CallbackAction(8, this).invoke(true)
        }

        // Ask permission to access location
        if (!Briralix.locationManager.hasLocationPermission()) {
            // With Play services available, the location permission is requested. Otherwise Play
            // services' own error dialog is shown; it may be null and then nothing appears.
            val googleApi = GoogleApiAvailability.getInstance()
            val resultCode = googleApi.isGooglePlayServicesAvailable(this)
            if (resultCode == ConnectionResult.SUCCESS) {
                Logger.debug("Request location permission")
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                googleApi.getErrorDialog(this, resultCode, 22200, null)?.show()
            }
        } else {
            // Granted before (an earlier start): monitoring starts now, as the grant callback does.
            Briralix.locationManager.startMonitoring()
        }

        val shopifyClientPlugin = Briralix.shopifyClientPlugin
        // Runs on every onCreate, whether or not a token is present.
        shopifyClientPlugin.purgeShopifyMigrationToken()

        intent.extras?.let {
            // Launcher always stores this key, so any start made through it gets the same
            // animation resource for opening and closing.
            if (it.containsKey("sc.stamp.briralix.template.intent_default_bottom_nav_index")) {
                overrideTransition(
                    this,
                    TransitionType.OPEN,
                    2130772008,
                    2130772008
                )
                overrideTransition(
                    this,
                    TransitionType.CLOSE,
                    2130772008,
                    2130772008
                )
            }
        }
        openNotificationUrl(intent)

        lifecycleScope.launch {
            // Collected in lifecycleScope until the activity is destroyed, including while it is
            // stopped.
            viewModel.appItemsState.collect { state ->
                when (state) {
                    AppItemsState.Idle -> {
                        // The Idle state starts the item load. A logged-in user with the store
                        // integration enabled also has their customer loaded.
                        viewModel.loadAppItems()
                        val isLoggedIn = Briralix.auth.isLoggedIn()
                        val isShopifyEnabled = viewModel.appConfig.isShopifyEnabled()
                        if (isLoggedIn && isShopifyEnabled) {
                            viewModel.loadShopifyCustomer()
                        }
                    }
                    AppItemsState.Loading -> Unit
                    // An expired login gets the auth dialog; other errors their message, and
                    // closing it loads the app items again.
                    is AppItemsState.Error -> ComposeHelpers.showErrorForActivity(
                        this@TemplateActivity, state.throwable, { viewModel.loadAppItems() }, 0
                    )
                    is AppItemsState.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val appItems = (state.data as Iterable<Data<AppItem>>).map { it.attributes }
                        val isLoggedIn = Briralix.auth.isLoggedIn()
                        // The prireLio load runs only for a logged-in user with at least one
                        // BARCODE_CARD item.
                        val hasPrireLio = appItems.map { it.type }.contains(AppItemType.BARCODE_CARD)
                        if (isLoggedIn && hasPrireLio) {
                            viewModel.loadPrireLio()
                        }
                        // Each tab gets its own nav host in the main container.
                        TemplateDispatchLambda(4, this@TemplateActivity).invoke(state.data)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent == null) {
            return
        }

        // A new intent goes through the same two paths as the launch intent: link routing first,
        // then the notification URL.
        handleIntentUrl(intent)
        openNotificationUrl(intent)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is rebuilt from current values. A null item list counts as empty, which removes
        // every toolbar item. Returning true keeps the menu shown.
        populateMenu(menu, viewModel.toolbarMenuItems.value ?: emptyList(), viewModel.badge.value)
        return true
    }

    override fun onResume() {
        super.onResume()

        // The first resume hands over to the view model; later resumes only refresh the message
        // badge.
        if (isFirstResume) {
            isFirstResume = false
            viewModel.onFirstResume()
        } else {
            checkMessageBadge()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // True only when the current bottom item's top-level id matches the destination. With no
        // current item, null never equals an id, so the result is false.
        viewModel.isTopLevelDestination.value =
            currentNavItem.value?.topLevelDestinationId == destination.id
        // A missing "title" argument, or no arguments at all, clears the title to "", which lets
        // onTitleChanged fill it from the web page.
        viewModel.title.value = arguments?.getString("title", "") ?: ""

        // The toolbar is visible only on these four screens.
        val showToolbar = listOf(
            R.id.nav_screen_allitems,
            R.id.nav_screen_location,
            R.id.nav_screen_home,
            R.id.nav_screen_others
        ).contains(destination.id)
        viewModel.isToolbarVisible.value = showToolbar

        // Web screens get a null outline provider and so no app bar outline; every other screen
        // gets the captured default back.
        val outlineProvider = defaultOutlineProvider.takeIf {
            destination.id != R.id.webScreen
        }
        binding.appBar.outlineProvider = outlineProvider

        arguments?.let {
            Briralix.navigationTracker.trackArguments(it)
        }

        // findStartDestination descends into nested graphs, so the comparison uses the real start
        // screen, not a nested graph node.
        val homeDestination = controller.graph.findStartDestination()
        viewModel.isStartDestination.value = destination == homeDestination
    }

    /** The selected bottom menu item id, which the tab switcher observes. */
    val currentMenuItemId: MutableLiveData<Int?> get() = viewModel.selectedMenuItemId

    /** Whether the user is logged in; a change rebuilds the tabs. */
    val loginState: MutableLiveData<Boolean> get() = viewModel.isLoggedIn

    /** The tabs are built: the back callback and link routing can use them. */
    fun onNavigationReady() {
        // toList passes a copy, so the later clear and addAll on navigationItems do not change
        // what the view model received.
        viewModel.onNavigationItemsBuilt(navigationItems.toList())
    }

    /** Routes a launch intent's link once the tabs exist. */
    fun handleIntent(intent: Intent) {
        // Setting the value must happen on the main thread; the observer in onCreate then calls
        // handleIntentUrl.
        viewModel.redirectIntent.value = intent
    }

    /** The shown tab's controller becomes the one for destinations, up and links. */
    fun onTabShown(host: NavHostFragment) {
        val controller = host.navController
        // The listener is removed from the old controller before the new one is stored, so only
        // the shown tab reports destination changes.
        navController.value?.removeOnDestinationChangedListener(this)
        controller.addOnDestinationChangedListener(this)
        navController.value = controller
        updateBackCallback()
    }

    /** Back is intercepted only off the first tab, to return to it. */
    private fun updateBackCallback() {
        // Example: the first item's menuItemId is 5. The callback is enabled while the selected id
        // is null or 3, and disabled at 5 or with no items.
        onBackPressedCallback.isEnabled =
            navigationItems.isNotEmpty() && currentMenuItemId.value != navigationItems[0].menuItemId
    }

    companion object {
        /** Index of the first bottom tab, which back returns to. */
        const val FIRST_INDEX = 0
    }

    /**
     * Starts the main screen in a fresh task, replacing whatever task the caller was in.
     */
    object Launcher {

        fun start(activity: Activity, restoreDefaultItem: Boolean) {
            startWithNavIndex(
                activity,
                if (restoreDefaultItem) {
                    // Restores the bottom item id kept by the client plugin; without a restore the
                    // extra is null.
                    Briralix.shopifyClientPlugin.getSelectedBottomNavigationViewMenuId()
                } else {
                    null
                }
            )
        }

        fun startWithNavIndex(activity: Activity, bottomNavigationTopLevelDestinationId: Int?) {
            activity.startActivity(Intent(
                activity,
                TemplateActivity::class.java
            ).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                // A nullable Int is stored as a serializable extra. The key is therefore present
                // even when the value is null, and onCreate's containsKey check still applies the
                // transition.
                putExtra(
                    "sc.stamp.briralix.template.intent_default_bottom_nav_index",
                    bottomNavigationTopLevelDestinationId
                )
            })

            // Zero resources mean the caller's own switch runs without an animation.
            overridePendingTransitionCompat(activity, 0, 0)
        }
    }
}
