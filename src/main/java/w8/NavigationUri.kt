package w8

import android.net.Uri

/**
 * A component screen's link, sorted by the screen it opens. Links to the app's own screens are
 * `native://<host>[/<path>][?…]`; `native://webview?url=…` and `native://browser?url=…` carry a
 * web page, and any other link (a plain web URL, an unknown host) counts as a web page too, so
 * [Web] always has its page under the `url` parameter.
 */
sealed class NavigationUri(val uri: Uri) {
    class Account(uri: Uri) : NavigationUri(uri)
    class PrireLio(uri: Uri) : NavigationUri(uri)
    class Browser(uri: Uri) : NavigationUri(uri)
    class Points(uri: Uri) : NavigationUri(uri)
    class CheckIn(uri: Uri) : NavigationUri(uri)
    class CouponHistory(uri: Uri) : NavigationUri(uri)
    class CouponList(uri: Uri) : NavigationUri(uri)
    class Login(uri: Uri) : NavigationUri(uri)
    class Messages(uri: Uri) : NavigationUri(uri)
    class Order(uri: Uri) : NavigationUri(uri)
    class CodeReader(uri: Uri) : NavigationUri(uri)
    class PointTransaction(uri: Uri) : NavigationUri(uri)
    class PromoCodeInput(uri: Uri) : NavigationUri(uri)
    class UserPromotion(uri: Uri) : NavigationUri(uri)
    /** Another component screen; its id is the first path segment. */
    class ComponentScreen(uri: Uri) : NavigationUri(uri)
    class Shops(uri: Uri) : NavigationUri(uri)
    class Web(uri: Uri) : NavigationUri(uri)

    companion object {
        const val SCHEME = "native"

        fun parse(link: String): NavigationUri {
            val uri = Uri.parse(link)
            if (uri.scheme != SCHEME) return Web(webUri(link))
            return when (uri.host) {
                "account" -> Account(uri)
                "barcode_card", "prirelio" -> PrireLio(uri)
                "browser" -> Browser(uri)
                "points" -> Points(uri)
                "checkin" -> CheckIn(uri)
                "coupon_history" -> CouponHistory(uri)
                "coupons" -> CouponList(uri)
                "login" -> Login(uri)
                "messages" -> Messages(uri)
                "orders" -> Order(uri)
                "code_reader" -> CodeReader(uri)
                "point_transactions" -> PointTransaction(uri)
                "promo_code_input" -> PromoCodeInput(uri)
                "user_promotion" -> UserPromotion(uri)
                "screen" -> ComponentScreen(uri)
                "shops" -> Shops(uri)
                "webview" -> Web(uri)
                else -> Web(webUri(link))
            }
        }

        private fun webUri(link: String): Uri =
            Uri.parse("$SCHEME://webview").buildUpon().appendQueryParameter("url", link).build()
    }
}
