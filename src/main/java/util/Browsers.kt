package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.ThemeColors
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
