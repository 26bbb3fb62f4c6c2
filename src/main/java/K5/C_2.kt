package K5

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import sc.stamp.briralix.template.ui.screen.ComponentScreenFragment

/**
 * Answer of the code reader that the component screen opened for a check-in (kind 2). The
 * reader does the check-in itself, so the screen only keeps the result code of the last run.
 */
class C_2(private val kind: Int, private val fragment: ComponentScreenFragment) : ActivityResultCallback<ActivityResult> {
    /** Result code of the last reader run, RESULT_OK (-1) after a completed check-in. */
    var lastResultCode: Int = 0
        private set

    override fun onActivityResult(result: ActivityResult) {
        if (kind == 2) {
            lastResultCode = result.resultCode
        }
    }
}
