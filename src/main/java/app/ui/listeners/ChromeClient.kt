package app.ui.listeners

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

/**
 * Reports load progress to [onProgress] and serves the page's file inputs: a chooser first asks
 * for the camera through [cameraLauncher], then the system chooser opens through [imagePickerLauncher]
 * and the picked files go back to the page.
 */
class ChromeClient(
    private val context: Context?,
    private val cameraLauncher: ActivityResultLauncher<String>,
    private val imagePickerLauncher: ActivityResultLauncher<Intent>,
    private val onProgress: (Int) -> Unit
) : WebChromeClient() {
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var chooserParams: FileChooserParams? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) = onProgress(newProgress)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A chooser still open is cancelled, as the page waits on one callback only.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        chooserParams = fileChooserParams
        cameraLauncher.launch(Manifest.permission.CAMERA)
        return true
    }

    /** After the camera question, opens the system chooser; without a context the input is cancelled. */
    fun onFileChooserResult(granted: Boolean) {
        val intent = chooserParams?.createIntent()
        val context = context
        if (context == null || intent == null) return onImagePicked(null)
        runCatching { imagePickerLauncher.launch(intent) }.onFailure { onImagePicked(null) }
    }

    /** Hands the picked files (none when cancelled) back to the page. */
    fun onImagePicked(result: ActivityResult?) {
        filePathCallback?.onReceiveValue(result?.let { FileChooserParams.parseResult(it.resultCode, it.data) })
        filePathCallback = null
    }
}
