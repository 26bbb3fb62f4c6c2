package app.util

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

/** Makes the back key go back in the web view's history while it has one. */
class WebViewKeyListener(private val webView: WebView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false
        if (event?.action == KeyEvent.ACTION_UP) webView.goBack()
        return true
    }
}
