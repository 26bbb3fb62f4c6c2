package app.briralix

import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.analytics.Analytics
import app.appstate.AppState
import app.crashlytics.CrashlyticsKey
import app.crashlytics.putCustomKey
import app.logging.ReleaseTree
import app.ui.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.TemplateAppMetaRepository

class Briralix internal constructor(
    internal val context: Context,
    internal val config: BriralixConfig,
    internal val appState: AppState,
) {
    /**
     * Logging and Crashlytics setup run only outside test mode. The logger tree is planted first
     * so that anything logged later in this block has a tree to log to.
     */
    init {
        if (!config.isTestMode()) {
            if (config.debugMode) {
                Logger.plant(Logger.DebugTree())
            } else {
                Logger.plant(ReleaseTree())
            }
        }
        // Remote WebView inspection follows debugMode, so it is off in release builds.
        WebView.setWebContentsDebuggingEnabled(config.debugMode)
        if (!config.isTestMode()) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Crash reports are collected only when debugMode is off.
            crashlytics.setCrashlyticsCollectionEnabled(!config.debugMode)
            // This may be null, and then each WebView key below is stored with a null value.
            val webViewPackage = WebViewCompat.getCurrentLoadedWebViewPackage()
            crashlytics.putCustomKey(CrashlyticsKey.WEB_VIEW_PACKAGE_NAME, webViewPackage?.packageName)
            crashlytics.putCustomKey(CrashlyticsKey.WEB_VIEW_VERSION_NAME, webViewPackage?.versionName)
            crashlytics.putCustomKey(
                CrashlyticsKey.WEB_VIEW_VERSION_CODE,
                webViewPackage?.longVersionCode?.toString(),
            )
            crashlytics.putCustomKey(
                CrashlyticsKey.WEB_MESSAGE_LISTENER_SUPPORTED,
                WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER).toString(),
            )
        }
    }

    /**
     * Created on first access through the companion, not when Briralix is constructed.
     */
    private val locationMonitorLazy = lazy { LocationMonitor(context) }
    private val sessionHolderLazy = lazy { ServiceLocator(context) }
    private val appBackendLazy = lazy<AppBackend> { DefaultAppBackend(context) }
    private val shopifyClientPluginLazy = lazy { ShopifyClientPlugin(templateAppMetaRepository, appState) }
    private val siteSettingsLazy = lazy { SiteSettings.from(context) }

    /** Timeouts and extra interceptors of the API client; set before the first API call. */
    internal var network: BriralixNetwork =
        BriralixNetwork(interceptors = listOf(AuthHeaderInterceptor { authRepository }))

    /** Whether a member is logged in on this device, read as a property or as a call. */
    @get:JvmName("isLoggedInNow")
    val isLoggedIn: Boolean get() = authRepository.isLoggedIn
    fun isLoggedIn(): Boolean = authRepository.isLoggedIn

    /** `Briralix.instance()` reads the same object as `Briralix.instance`. */
    internal operator fun invoke() = this

    /** What the app says about itself to the pages it opens. */
    val appConfig by lazy { AppConfig(context) }

    /** Records a conversion (a login or a new account) in analytics. */
    fun recordConversion() = analytics.recordConversion()

    /** Starts a new shop web session period (see [AppState.isSpentTimeFromShopifyWebSessionCreated]). */
    fun updateShopifyWebSessionCreatedAt() = appState.updateShopifyWebSessionCreatedAt()

    companion object {
        @Volatile
        private var current: Briralix? = null

        /** The set-up Briralix; like [getInstance] it throws before set-up. */
        internal val instance: Briralix get() = getInstance()
        /**
         * Does not depend on an Briralix instance, so it works before initialization.
         */
        private val templateAppMetaLazy = lazy { TemplateAppMetaRepository() }

        val serviceLocator get() = getInstance().sessionHolderLazy.value

        val templateAppMetaRepository: TemplateAppMetaRepository get() {
            return templateAppMetaLazy.value
        }

        val locationMonitor get() = getInstance().locationMonitorLazy.value

        /**
         * Reads without the lock first, then again under the lock. Throws when there is still no
         * instance.
         */
        fun getInstance(): Briralix = current ?: synchronized(this) { current }
        ?: throw IllegalStateException("Briralix is not initialized. " +
                "Make sure to call Briralix.initialize(Context, BriralixConfig, BriralixNetwork) " +
                "first.")

        val authRepository: AuthRepository get() = serviceLocator.authRepository

        /**
         * Returns null instead of throwing when Briralix has not been initialized.
         */
        internal val configOrNull: BriralixConfig? get() {
            return try {
                getInstance().config
            } catch (e: IllegalStateException) {
                null
            }
        }

        /** The names other code reads the same objects under. */
        val auth get() = authRepository
        fun account() = authRepository
        fun authRepository() = authRepository
        val sessionHolder get() = serviceLocator
        fun sessionHolder() = serviceLocator
        fun repositories() = serviceLocator
        fun templateAppMeta() = templateAppMetaRepository
        val locationManager get() = locationMonitor
        internal val config get() = getInstance().config
        internal fun config() = getInstance().config

        /** Makes [instance] the current Briralix (the Application does this once, at start). */
        internal fun install(instance: Briralix) = synchronized(this) { current = instance }

        /**
         * Sets up the one Briralix of the app with its [config] and API client settings
         * ([network]); the Application calls this once, before any screen starts.
         */
        internal fun initialize(context: Context, config: BriralixConfig, network: BriralixNetwork) {
            val appContext = context.applicationContext
            val briralix = Briralix(appContext, config, AppState(appContext))
            briralix.network = BriralixNetwork(
                timeoutSeconds = network.timeoutSeconds,
                interceptors = briralix.network.interceptors + network.interceptors,
            )
            install(briralix)
        }

        /** The navigation that the shop's web screens ask for (see [AppBackend]). */
        val appBackend: AppBackend get() = getInstance().appBackendLazy.value

        /** Screen tracking; [navigationTracker] tracks destinations by their arguments. */
        val tracker: Analytics get() = analytics
        val navigationTracker: Analytics get() = analytics
        fun analytics() = analytics

        /** The shop integration of the main screen. */
        val shopifyClientPlugin: ShopifyClientPlugin get() = getInstance().shopifyClientPluginLazy.value

        /** The app's persisted session state (the shop web session's age). */
        val sessionPreferences: AppState get() = getInstance().appState

        /** The shop site's settings, or null when the app declares none. */
        val siteSettings: SiteSettings? get() = getInstance().siteSettingsLazy.value

        val analytics: Analytics get() {
            val context = getInstance().context
            // Double-checked creation. initialize() runs before the instance is published, so
            // callers never get an Analytics that has not been initialized.
            return Analytics.instance ?: synchronized(Analytics) {
                Analytics.instance ?: Analytics(FirebaseAnalytics.getInstance(context)).also {
                    it.initialize()
                    Analytics.instance = it
                }
            }
        }
    }
}
