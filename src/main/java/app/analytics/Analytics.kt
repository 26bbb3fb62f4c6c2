package app.analytics

import android.os.Bundle
import app.briralix.Briralix
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics state over Firebase Analytics. It keeps the user's shop card id, which
 * screens pass on as the `shop_card_id` argument and which is set as a user property so that
 * events can be grouped by card. [refresh] re-reads it after login or account creation.
 */
class Analytics(private val firebaseAnalytics: FirebaseAnalytics) {

    @Volatile
    var shopCardId: String? = null
        private set

    /** Called once by Briralix before the instance is published. */
    fun initialize() {
        refresh()
    }

    fun refresh() {
        val cardId = Briralix.templateAppMetaRepository.shopCardId
        shopCardId = cardId
        firebaseAnalytics.setUserProperty(USER_PROPERTY_SHOP_CARD_ID, cardId)
    }

    /** Logs that the user saw the screen named [screenName] (Firebase's screen_view). */
    fun trackScreen(screenName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(USER_PROPERTY_SHOP_CARD_ID, shopCardId)
        })
    }

    /**
     * Tracks a navigation destination by its arguments: the graphs give each tracked destination a
     * `tracking_screen` argument; destinations without one are not tracked.
     */
    fun trackArguments(arguments: Bundle) {
        arguments.getString(ARGUMENT_TRACKING_SCREEN)?.takeIf { it.isNotEmpty() }?.let(::trackScreen)
    }

    /** Logs a conversion: a member logged in or created an account. */
    fun recordConversion() {
        firebaseAnalytics.logEvent(EVENT_CONVERSION, Bundle().apply {
            putString(USER_PROPERTY_SHOP_CARD_ID, shopCardId)
        })
    }

    companion object {
        private const val USER_PROPERTY_SHOP_CARD_ID = "shop_card_id"
        private const val ARGUMENT_TRACKING_SCREEN = "tracking_screen"
        private const val EVENT_CONVERSION = "conversion"

        /** The one instance, created on first use of `Briralix.analytics`. */
        @Volatile
        var instance: Analytics? = null
    }
}
