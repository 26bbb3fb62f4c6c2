package app.account.compose

import android.webkit.ValueCallback
import app.logging.Logger

/** Receives the result of a script run with evaluateJavascript and logs it; the page is not changed. */
class JsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Logger.d("js result=$value")
    }
}
