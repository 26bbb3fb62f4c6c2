package app.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity

/**
 * The app's answer to a fragment's activity result, picked by [kind] (the merged callbacks of the
 * same name in FragmentResultCallback.java stay out of the build until the web and Shopify classes
 * its other branches name are there). Kind 1 is the Others tab's camera permission request for
 * loading a physical card: once granted the code reader opens, a refusal leaves the list as it is.
 */
class FragmentResultCallback(private val kind: Int, private val owner: Any) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> if (result == true) CodeReaderActivity.start((owner as Fragment).requireActivity())
            else -> error("Unknown fragment result kind $kind")
        }
    }
}
