package K5

import androidx.activity.result.ActivityResultCallback
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity
import sc.stamp.briralix.template.ui.screen.ComponentScreenFragment

/**
 * Answer to the component screen's camera permission request (kind 2): once the camera is
 * granted the code reader opens; a refusal leaves the screen as it is.
 */
class D_2(private val kind: Int, private val fragment: ComponentScreenFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (kind == 2 && result) {
            CodeReaderActivity.start(fragment.requireActivity())
        }
    }
}
