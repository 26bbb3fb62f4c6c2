/*
 * Packs a shop web page's URL, its WebViewMode, optional title and optional tracking screen name
 * into Bundle arguments for the global shop-web action id.
 */
package app.briralix

import android.os.Bundle
import android.os.Parcelable
import app.storage.NavArgs
import java.io.Serializable
import sc.stamp.briralix.model.shopify.WebViewMode

data class ShopifyWebAction(val url: String, val shopifyWebViewMode: WebViewMode, val title: String?, val trackingScreen: String?): NavArgs {
    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("url", url)
            // The mode's type is checked by reflection on each read of arguments. A Parcelable
            // goes in with putParcelable; otherwise a Serializable, which every Kotlin enum is,
            // goes in with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(WebViewMode::class.java)) {
                it.putParcelable("shopify_web_view_mode", shopifyWebViewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewMode::class.java)) {
                it.putSerializable("shopify_web_view_mode", shopifyWebViewMode as Serializable)
            } else {
                // A mode that is neither makes reading arguments throw, even though the
                // constructor accepted it.
                throw UnsupportedOperationException(
                    WebViewMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            it.putString("title", title)
            it.putString("tracking_screen", trackingScreen)
        }

    override val actionId: Int
        get() = R.id.action_global_shopify_web

    override fun toString(): String =
        "ActionGlobalShopifyWeb(url=$url, shopifyWebViewMode=$shopifyWebViewMode, title=$title, trackingScreen=$trackingScreen)"
}
