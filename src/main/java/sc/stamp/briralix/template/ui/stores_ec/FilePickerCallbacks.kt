package sc.stamp.briralix.template.ui.stores_ec

import androidx.fragment.app.Fragment
import storesec.model
import webview.FileChooser
import java.util.WeakHashMap

private val choosers = WeakHashMap<Fragment, FileChooser>()

/** The page's file input that waits for the screen's picker, one per screen. */
internal val Fragment.filePickerChooser: FileChooser
    get() = choosers.getOrPut(this) { FileChooser() }

/** What the Stores EC page's chrome client reports to its screen: the picker and the progress. */
class FilePickerCallbacks(private val fragment: StoresEcWebViewFragment) {
    val chooser: FileChooser get() = fragment.filePickerChooser

    fun onProgress(progress: Int) {
        fragment.model.sessionState.value = progress
    }
}
