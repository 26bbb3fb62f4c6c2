package util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AnimRes
import androidx.fragment.app.FragmentActivity
import app.util.applyDefaultTransition as applyAppDefaultTransition
import app.util.configure as configureWebView
import app.util.isPrivateDocument as isAppPrivateDocument
import app.util.observeEvent as observeAppEvent
import app.util.isShopifyUrl as isAppShopifyUrl
import app.util.isStampsHost as isAppStampsHost
import app.util.isStoresEcHost as isAppStoresEcHost
import app.util.requestCameraPermission as requestAppCameraPermission
import app.util.setWindowBrightness as setAppWindowBrightness
import app.util.startActivityWithTransition as startAppActivityWithTransition

/** See [app.util.TransitionType]. */
typealias TransitionType = app.util.TransitionType

/** See [app.util.overrideTransition]. */
fun overrideTransition(activity: Activity, type: TransitionType, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
    app.util.overrideTransition(activity, type, enterAnim, exitAnim)

/** See [app.util.overridePendingTransitionCompat]. */
fun overridePendingTransitionCompat(activity: Activity, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
    app.util.overridePendingTransitionCompat(activity, enterAnim, exitAnim)

/** See [app.util.applyDefaultTransition]. */
fun Activity.applyDefaultTransition() = applyAppDefaultTransition()

/** See [app.util.startActivityWithTransition]. */
fun Activity.startActivityWithTransition(intent: Intent) = startAppActivityWithTransition(intent)

/** See [app.util.setWindowBrightness]. */
fun FragmentActivity.setWindowBrightness(screenBrightness: Float) = setAppWindowBrightness(screenBrightness)

/** See [app.util.requestCameraPermission]. */
fun Activity.requestCameraPermission(launcher: ActivityResultLauncher<String>) = requestAppCameraPermission(launcher)

/** See [app.util.configure]. */
fun WebView.configure(cacheMode: Int) = configureWebView(cacheMode)

/** See [app.util.isPrivateDocument]. */
@get:JvmName("isPrivateDocumentValue")
val Uri.isPrivateDocument: Boolean get() = isAppPrivateDocument

/** Call form of [isPrivateDocument]. */
fun Uri.isPrivateDocument(): Boolean = isAppPrivateDocument

/** See [app.util.isStoresEcHost]. */
@get:JvmName("isStoresEcHostValue")
val Uri.isStoresEcHost: Boolean get() = isAppStoresEcHost

/** Call form of [isStoresEcHost]. */
fun Uri.isStoresEcHost(): Boolean = isAppStoresEcHost

/** See [app.util.isShopifyUrl]. */
val Uri.isShopifyUrl: Boolean get() = isAppShopifyUrl

/** See [app.util.isStampsHost]. */
val Uri.isStampsHost: Boolean get() = isAppStampsHost

/** Whether [uri] is a link into the Shopify store (see [app.util.isShopifyUrl]). */
fun isShopifyUri(uri: Uri): Boolean = uri.isAppShopifyUrl

/** Whether [uri] is a link into the STORES EC shop (see [app.util.isStoresEcHost]). */
fun isStoresUri(uri: Uri): Boolean = uri.isAppStoresEcHost

/** The system clipboard. */
fun clipboardManager(context: Context): ClipboardManager =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/** Same as [clipboardManager]. */
fun getClipboardManager(context: Context): ClipboardManager? =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

/** See [app.util.observeEvent]. */
fun <T> androidx.lifecycle.LiveData<out app.util.Event<T>>.observeEvent(
    owner: androidx.lifecycle.LifecycleOwner,
    observer: (T) -> Unit,
) = observeAppEvent(owner, observer)

/** Receiver form of [overrideTransition] (see [app.util.overrideTransition]). */
@JvmName("overrideTransitionOf")
fun Activity.overrideTransition(type: TransitionType, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
    app.util.overrideTransition(this, type, enterAnim, exitAnim)
