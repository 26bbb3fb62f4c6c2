package app.webview

import android.os.Bundle
import android.webkit.WebView

/** A screen that owns a WebView and a bundle in which the page's state outlives its view. */
interface WebViewHost {
    fun getWebView(): WebView

    /** Kept by the screen across view re-creation; [webview.compat.WebViewUtils] saves into it. */
    fun getExtras(): Bundle
}
