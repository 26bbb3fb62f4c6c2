package webview

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.h_2

/**
 * A web page screen whose file inputs open a picker: [fileChooser] holds the page's request and
 * [chooserLauncher] brings the picked files back; `Z()` is its context.
 */
open class WebViewFragment : Fragment() {
    @JvmField
    val fileChooser = FileChooser()

    @JvmField
    var chooserLauncher: h_2? = null

    fun Z(): Context = requireContext()
}
