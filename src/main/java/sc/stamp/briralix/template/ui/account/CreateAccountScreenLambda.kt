// Allows calling the Compose runtime's updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Date
import sc.stamp.briralix.data.type.Gender

// Restarts CreateAccountScreen.Content with the arguments it was first called with.
internal class CreateAccountScreenLambda(
    private val screen: CreateAccountScreen,
    private val uiState: CreateAccountScreen.UiState,
    private val onFormSubmit: (Gender, String, String, Date, String, String, String) -> Unit,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * i is ignored. The saved flags with the force bit set make Content run again with the same
     * uiState and callbacks.
     */
    override fun invoke(h: Composer, i: Int) {
        // The lowest changed bit marks the call as forced, so the restart is never skipped as
        // unchanged.
        val b = updateChangedFlags(flags or 0b1)
        screen.Content(
            uiState,
            onFormSubmit,
            onBack,
            onNext,
            modifier,
            h,
            b
        )
    }
}
