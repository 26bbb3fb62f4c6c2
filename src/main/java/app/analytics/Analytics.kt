package app.analytics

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

    companion object {
        private const val USER_PROPERTY_SHOP_CARD_ID = "shop_card_id"

        /** The one instance, created on first use of `Briralix.analytics`. */
        @Volatile
        var instance: Analytics? = null
    }
}
