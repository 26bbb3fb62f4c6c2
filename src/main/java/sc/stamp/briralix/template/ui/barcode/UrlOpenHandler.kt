/*
 * Opens a link tapped in the description screen, choosing the route by the type getUriType gives
 * for the parsed URL. Three types stay in the app by navigating to web destinations with different
 * labels. The rest hand the URL to a browser, a PDF viewer, another app or a plain VIEW intent.
 * Each of these branches needs the fragment's context, and a fragment without one does nothing. A
 * type matched by no branch is ignored.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package sc.stamp.briralix.template.ui.barcode

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.briralix.ShopifyWebAction
import app.briralix.StoresEcWebAction
import app.briralix.WebAction
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType
import sc.stamp.briralix.model.shopify.WebViewMode
import util.openInsideBrowser
import util.openOtherApp
import util.openOutsideBrowser
import util.openPdf

class UrlOpenHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
    override fun invoke(url: String) {
        val fragment = (receiver as PrireLioDescriptionFragment)
        // Uri.parse does not validate, so malformed text still reaches getUriType.
        val uriType = Uri.parse(url).getUriType()
        if (uriType == UriType.SHOPIFY) { val mode = WebViewMode.SHOPPING
            val action = ShopifyWebAction(url, mode, null, "ShopifyWEB")
            return fragment.findNavController().navigate(action) }
        if (uriType == UriType.STORES_EC) { val action = StoresEcWebAction(url, "StoresWEB", null)
            return fragment.findNavController().navigate(action) }
        if (uriType == UriType.STAMPS) { val action = WebAction(url, "WEB", null)
            return fragment.findNavController().navigate(action) }
        // HTTP and OPENABLE_INSIDE_BROWSER both go to the in-app browser; only
        // OPENABLE_OUTSIDE_BROWSER and UNKNOWN use the outside one.
        if (uriType == UriType.HTTP) { val context = fragment.getContext()
            if (context != null) { context.openInsideBrowser(url, null) }
            return }
        if (uriType == UriType.PDF) { val context = fragment.getContext()
            if (context != null) { context.openPdf(url, null) }
            return }
        if (uriType == UriType.OPENABLE_INSIDE_BROWSER) { val context = fragment.getContext()
            if (context != null) { context.openInsideBrowser(url, null) }
            return }
        if (uriType == UriType.OPENABLE_OUTSIDE_BROWSER) { val context = fragment.getContext()
            if (context != null) { context.openOutsideBrowser(url, null) }
            return }
        if (uriType == UriType.INTENT_SCHEME) {
            val context = fragment.getContext()
            // Only intents aimed at another app are launched; if it is missing, open its store page
            if (context != null) { context.openOtherApp(Uri.parse(url)) }
            return
        }
        // A custom scheme is sent as a VIEW intent; if no app handles it, the
        // ActivityNotFoundException is logged instead of escaping the handler.
        if (uriType == UriType.CUSTOM_SCHEME) {
            val context = fragment.getContext()
            if (context != null) {
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    Logger.logError(e)
                }
            }
            return
        }
        // Anything classified as UNKNOWN falls back to the outside browser.
        if (uriType == UriType.UNKNOWN) { val context = fragment.getContext()
            if (context != null) { context.openOutsideBrowser(url, null) }
        }
    }
}
