package sc.stamp.briralix.template.ui.account

import android.content.Intent
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation

/**
 * What the login screen does on a state change: once the login is completed, the app starts again
 * from its launcher activity (the home), now as the logged-in member.
 */
class LoginStateEffect(
    private val fragment: Fragment,
    private val stateFlow: State<LoginUiState>,
) {
    /** The Stores EC log-in's effect, in the compiled form its screen creates it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(fragment: LoginStoresEcFragment, stateFlow: State<LoginUiState>, continuation: Continuation<*>?) :
        this(fragment as Fragment, stateFlow)

    suspend fun run() {
        if (stateFlow.value is LoginUiState.Form.Completed) {
            val activity = fragment.requireActivity()
            val home = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
            activity.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
