// Allows calling the Compose runtime's updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.User

// Restarts UserAccountScreen.Content with the arguments it was first called with.
internal class ProfileRegisterContentLambda(
    private val uiState: UserAccountScreen,
    private val stateKey: UserAccountScreen.State,
    private val onValueChange: (String) -> Unit,
    private val onUserChanged: (User, String) -> Unit,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onSkip: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onCancel: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * Compose calls this to restart the scope; i is unused. Here uiState holds the
     * UserAccountScreen receiver, and stateKey holds the state passed to Content.
     */
    override fun invoke(h: Composer, i: Int) {
        // Bit 0 forces the restarted Content to run rather than skip.
        val b = updateChangedFlags(flags or 0b1)
        // All eight callbacks and the modifier are passed back unchanged in captured order,
        // followed by the Composer and the flags.
        uiState.Content(
            stateKey,
            onValueChange,
            onUserChanged,
            onBack,
            onNext,
            onSkip,
            onSubmit,
            onCancel,
            modifier,
            h,
            b
        )
    }
}
