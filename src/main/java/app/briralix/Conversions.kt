package app.briralix

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Records that the user became a member (logged in or created an account): the analytics state
 * is re-read for the new user, and a sign-up conversion is logged for the campaigns.
 */
fun Briralix.recordConversion() {
    Briralix.analytics.refresh()
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, null)
}
