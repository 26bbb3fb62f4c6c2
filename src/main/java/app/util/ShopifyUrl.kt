package app.util

import android.net.Uri
import app.briralix.Briralix

/** A page URL of the shop, with the checks the Shopify web clients make on where a load goes. */
class ShopifyUrl(val url: String) {
    private val uri: Uri = Uri.parse(url)

    /** The path without host and query, "" when the URL has none. */
    val path: String get() = uri.path.orEmpty()

    /** True for the shop's own or custom domain, as the app meta names them. */
    val isShopifyHost: Boolean get() = Briralix.templateAppMetaRepository.isShopifyUrl(url)

    fun isLoginPage() = isShopifyHost && loginPath.matches(path)
    fun isRegistrationPage() = isShopifyHost && registrationPath.matches(path)
    fun isCheckoutsPage() = isShopifyHost && path.contains("/checkouts/")
    fun isSocialPlusRegistrationPage() = path.contains("/social_plus/") && path.contains("regist")

    /** The LINE sign-in page that the LINE SDK takes over. */
    fun isLineSdkPage() = uri.host == "access.line.me"

    /** Pages no script runs on: blank pages and non-web schemes. */
    fun isExcluded() = uri.scheme != "http" && uri.scheme != "https"

    companion object {
        val topPagePath = Regex("^/?$")
        val accountPath = Regex("^/account/?$")
        val loginPath = Regex("^/account/login/?$")
        val registrationPath = Regex("^/account/register/?$")
        val logoutPath = Regex("^/account/logout/?$")
        val captchaPath = Regex("^/challenge/?$")
    }
}
