package app.briralix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.web.WebActivity
import util.startActivityWithTransition

/**
 * Where the shop's web screens send the user when the shop reports something that concerns the
 * whole app (login, logout, the cart, the stamp cards, …). Each step hands on to the app's own
 * screens: [TemplateActivity] for the main tabs, [WebActivity] for pages, the auth graph for
 * login.
 */
interface AppBackend {
    /** The member logged in (or signed up) in the shop: the main screen is rebuilt logged in. */
    fun dispatchLoginSuccess(activity: FragmentActivity)

    /** The member logged out in the shop: the main screen is rebuilt logged out. */
    fun dispatchLogout(activity: FragmentActivity)

    /** The member's data changed in the shop: the main screen reloads, on the same tab. */
    fun dispatchResume(activity: FragmentActivity)

    /** Opens [url] in the app's web screen; a null url opens nothing. */
    fun launchWebView(activity: FragmentActivity, url: String?, webViewMode: WebViewMode? = null)

    /** Opens the shop's cart page, without the screen transition when [disableTransition]. */
    fun launchCart(fragment: Fragment, disableTransition: Boolean)

    /** Returns to the main screen (the stamp cards), on the last tab when [restoreDefaultItem]. */
    fun launchStampCards(activity: FragmentActivity, restoreDefaultItem: Boolean)

    /** Opens the login / sign-up screen from [fragment]'s navigation graph. */
    fun launchAuth(fragment: Fragment, disableTransition: Boolean)

    /** Starts the main screen afresh, as at app start (after the account was deleted). */
    fun launchMain()
}

/** The [AppBackend] of the app: the main screen, the web screen and the auth graph. */
internal class DefaultAppBackend(private val context: Context) : AppBackend {

    override fun dispatchLoginSuccess(activity: FragmentActivity) {
        Briralix.analytics.refresh()
        TemplateActivity.Launcher.start(activity, true)
    }

    override fun dispatchLogout(activity: FragmentActivity) {
        Briralix.analytics.refresh()
        TemplateActivity.Launcher.start(activity, false)
    }

    override fun dispatchResume(activity: FragmentActivity) {
        Briralix.analytics.refresh()
        TemplateActivity.Launcher.start(activity, true)
    }

    override fun launchWebView(activity: FragmentActivity, url: String?, webViewMode: WebViewMode?) {
        if (url.isNullOrEmpty()) return
        WebActivity.start(activity, null, url, null)
    }

    override fun launchCart(fragment: Fragment, disableTransition: Boolean) {
        val domain = Briralix.templateAppMetaRepository.shopifyDomain ?: return
        val activity = fragment.activity ?: return
        val intent = WebActivity.createIntent(activity, null, "https://$domain/cart", null)
        if (disableTransition) {
            activity.startActivity(intent)
        } else {
            activity.startActivityWithTransition(intent)
        }
    }

    override fun launchStampCards(activity: FragmentActivity, restoreDefaultItem: Boolean) {
        TemplateActivity.Launcher.start(activity, restoreDefaultItem)
    }

    override fun launchAuth(fragment: Fragment, disableTransition: Boolean) {
        fragment.findNavController().navigate(
            R.id.action_componentScreen_to_auth,
            Bundle().apply { putString("tracking_screen", AUTH_TRACKING_SCREEN) },
        )
    }

    override fun launchMain() {
        context.startActivity(Intent(context, TemplateActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    private companion object {
        /** The auth screen's tracking name, as the home screen's action to it passes. */
        const val AUTH_TRACKING_SCREEN = "会員登録／ログイン"
    }
}
