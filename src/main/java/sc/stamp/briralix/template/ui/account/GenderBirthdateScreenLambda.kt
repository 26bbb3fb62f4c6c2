// Allows calling the Compose runtime's updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Date
import sc.stamp.briralix.data.type.Gender

// Restarts AccountScreens.GenderBirthdateScreen with the arguments it was first called with.
internal class GenderBirthdateScreenLambda(
    private val screens: AccountScreens,
    private val uiState: AccountScreens.UiState,
    private val onGenderDateChanged: (Gender, Date) -> Unit,
    private val onNext: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * Compose calls this to restart the scope; h is the Composer to use and i is ignored.
     */
    override fun invoke(h: Composer, i: Int) {
        // Bit 0 forces the restarted call to run instead of skipping; the other bits come from the
        // flags of the first call.
        val b = updateChangedFlags(flags or 0b1)
        // Re-runs GenderBirthdateScreen on screens with the captured arguments in their original
        // order.
        screens.GenderBirthdateScreen(
            uiState,
            onGenderDateChanged,
            onNext,
            modifier,
            h,
            b
        )
    }
}
