package webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher

/**
 * What a web page's file input waits for: the page's [filePathCallback] and, for a camera
 * picture, its [captureUri]. [launch] opens the system's file picker through the screen's launcher.
 */
class FileChooser {
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField
    var captureUri: Uri? = null

    /** Opens a picker for any openable file; the result comes back to [launcher]'s callback. */
    fun launch(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        launcher.launch(Intent.createChooser(pick, context.applicationInfo.loadLabel(context.packageManager)))
    }
}
