package listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import sc.stamp.briralix.template.ui.stores_ec.FilePickerCallbacks

/**
 * Opens the system's file picker for a page's file input (through [webview.FileChooser]) and
 * passes the page's load progress on to [callbacks].
 */
class FilePickerChromeClient(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val callbacks: FilePickerCallbacks,
) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
    ): Boolean {
        // A picker that is still open gets nothing, so the page's earlier input is not left waiting.
        callbacks.chooser.filePathCallback?.onReceiveValue(null)
        callbacks.chooser.filePathCallback = filePathCallback
        callbacks.chooser.launch(context, launcher)
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) = callbacks.onProgress(newProgress)
}
