package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URISyntaxException
import app.util.ThemeColors
import logging.Logger
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType
import sc.stamp.briralix.template.ui.web.WebActivity

/**
 * Opens [url] inside the app, in [WebActivity] titled [title]; the title also names the page
 * for tracking. Does nothing without a URL.
 */
fun Context.openInsideBrowser(url: String?, title: String?) {
    if (url.isNullOrEmpty()) return
    val intent = WebActivity.createIntent(this, title, url, title)
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Same as [openInsideBrowser]: plain web links of the menu open inside the app. */
fun Context.openBrowser(url: String?, title: String?) = openInsideBrowser(url, title)

/** Opens [url] in the device's browser (see [ThemeColors.openSystemBrowser]). */
fun Context.openOutsideBrowser(url: String?, title: String?) = ThemeColors.openSystemBrowser(this, url, title)

/**
 * A link to another app, as the link types (UriType) sort it: an `intent:` link starts the app
 * that it names (its store page when that app is missing; nothing when it names this app or
 * none); another scheme (`mailto:`, `tel:`, …) is viewed by whichever app takes it.
 */
fun Context.openOtherApp(uri: Uri) {
    val flags = if (this is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        if (uri.getUriType() == UriType.INTENT_SCHEME) {
            val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val target = intent.`package`
            if (target == null || target == packageName) return
            try {
                startActivity(intent.addFlags(flags))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$target")).addFlags(flags))
            }
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(flags))
        }
    } catch (e: ActivityNotFoundException) {
        Logger.error(e)
    } catch (e: URISyntaxException) {
        Logger.error(e)
    }
}

/**
 * Opens the PDF at [url] in a PDF viewer app; when the device has none, the browser gets the
 * link (it downloads or shows the file).
 */
fun Context.openPdf(url: String?, title: String?) {
    if (url.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        openOutsideBrowser(url, title)
    }
}

/** Opens the mail app on a new mail to [address]; does nothing when there is no mail app. */
fun Context.sendEmail(address: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address ?: "")))
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No mail app: nothing to open.
    }
}
