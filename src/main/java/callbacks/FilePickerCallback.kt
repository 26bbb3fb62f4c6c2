package callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import sc.stamp.briralix.template.ui.stores_ec.filePickerChooser

/** Hands the picked files (or null, when cancelled) to the page's file input that waits. */
class FilePickerCallback(private val fragment: androidx.fragment.app.Fragment) : ActivityResultCallback<Array<Uri>?> {
    override fun onActivityResult(result: Array<Uri>?) {
        val chooser = fragment.filePickerChooser
        chooser.filePathCallback?.onReceiveValue(result)
        chooser.filePathCallback = null
    }
}
