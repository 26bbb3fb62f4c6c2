package app.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * The app's answer to a fragment's activity result, picked by [kind] (the library callbacks of
 * the same name in FragmentResultCallback.java stay out of the build). Kind 1 is the Others tab's
 * camera permission request for loading a physical card: once granted the code reader opens, a
 * refusal leaves the list as it is.
 */
class FragmentResultCallback(private val kind: Int, private val owner: Any) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> if (result == true) {
                val activity = (owner as Fragment).requireActivity()
                // The reader is named by class so the Others tab builds apart from it.
                activity.startActivity(Intent().setClassName(activity, CODE_READER))
            }
            else -> error("Unknown fragment result kind $kind")
        }
    }

    private companion object {
        const val CODE_READER = "sc.stamp.briralix.template.ui.codereader.CodeReaderActivity"
    }
}
