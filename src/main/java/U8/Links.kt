package U8

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.util.isPrivateDocument as isAppPrivateDocument
import app.util.requestCameraPermission as requestAppCameraPermission
import util.openInsideBrowser
import util.openOutsideBrowser
import util.openPdf as openAppPdf

/** See [app.util.isPrivateDocument]: a page of the service's own host that needs a log-in. */
val Uri.isPrivateDocument: Boolean get() = isAppPrivateDocument()

/**
 * See [app.util.requestCameraPermission]; takes the launcher as the compiled fragments hold it
 * (registered for the permission string, typed loosely).
 */
@Suppress("UNCHECKED_CAST")
fun Activity.requestCameraPermission(launcher: ActivityResultLauncher<*>) =
    requestAppCameraPermission(launcher as ActivityResultLauncher<String>)

/** Opens [url] in the app's own web screen titled [title] (see [util.openInsideBrowser]). */
fun Context.openInAppBrowser(url: String?, title: String?) = openInsideBrowser(url, title)

/** Opens [url] in the device's browser (see [util.openOutsideBrowser]). */
fun Context.openInExternalBrowser(url: String?, title: String?) = openOutsideBrowser(url, title)

/** Opens the PDF at [url] in a viewer app (see [util.openPdf]). */
fun Context.openPdf(url: String?, title: String?) = openAppPdf(url, title)
