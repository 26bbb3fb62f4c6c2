/*
 * Builds the request headers for the app's WebViews and sets their settings.
 */
package app.util

import android.os.Build
import android.view.View
import android.webkit.WebView
import app.briralix.Briralix
import java.util.Locale

/**
 * linkedMapOf keeps the insertion order. The location values are sent as their string forms even
 * when location is off.
 */
fun WebView.buildHeaders() = linkedMapOf(
    "X-STAMPS-UUID" to Briralix.authRepository.uuid,
    "X-STAMPS-OS" to "Android",
    "X-STAMPS-OS-VERSION" to Build.VERSION.RELEASE,
    "X-STAMPS-APP-VERSION" to Briralix.instance.config.appVersion,
    "X-STAMPS-OS-LOCALE" to Locale.getDefault().language,
    "X-STAMPS-CONFIG-LOCATION" to if (Briralix.locationMonitor.isLocationEnabled) "on" else "off",
    "X-STAMPS-DEVICE-INFO" to Build.MODEL,
    "X-STAMPS-LAT" to Briralix.locationMonitor.latitude.toString(),
    "X-STAMPS-LOG" to Briralix.locationMonitor.longitude.toString()
).let { requestHeaders ->
    val token = Briralix.authRepository.token
    // AUTHORIZATION is added only when a token exists; the app name header always comes last.
    if (null != token) {
        requestHeaders["AUTHORIZATION"] = "Bearer $token"
    }
    requestHeaders["X-22INC-APP-NAME"] = Briralix.instance.appConfig.appName
    requestHeaders
}

/**
 * Each call appends " crm_webview" to the user agent again, so call this once per WebView.
 */
fun WebView.configure(cacheMode: Int = android.webkit.WebSettings.LOAD_DEFAULT) {
    settings.apply {
        javaScriptEnabled = true
        allowFileAccess = false
        domStorageEnabled = true
        setCacheMode(cacheMode)
        userAgentString += " crm_webview"
        builtInZoomControls = true
        displayZoomControls = false
    }
    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    isFocusableInTouchMode = true

    // setWebContentsDebuggingEnabled is static, so it turns on debugging for every WebView in the
    // process.
    if (Briralix.instance.config.isDebug) {
        WebView.setWebContentsDebuggingEnabled(true)
    }
}
