package web

import android.webkit.WebView
import app.util.configure as configureWebView

/** See [app.util.configure]. */
fun WebView.configure(cacheMode: Int) = configureWebView(cacheMode)
