/*
 * Packages one call to AccountScreen.Content as a Compose function value of a Composer and a
 * changed mask, holding every argument from construction. The changed value passed to invoke is
 * ignored, and the stored changedBits are used instead.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Date
import sc.stamp.briralix.data.type.Gender

class AccountScreenContent2(val screen: AccountScreen, val uiState: AccountScreen.AccountScreenState, val onSaveDetails: (Gender?, Date?, String, String, String) -> Unit, val onSaveDetailsWithGender: (Gender?, Date?, String, String, String) -> Unit, val onBack: () -> Unit, val onDismiss: () -> Unit, val onRetry: () -> Unit, val modifier: Modifier, val changedBits: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets the lowest bit, so changedBits 6 becomes 7 before updateChangedFlags
        // adjusts it.
        val updatedChanged = updateChangedFlags(changedBits or 1)
        screen.Content(uiState, onSaveDetails, onSaveDetailsWithGender, onBack, onDismiss, onRetry, modifier, composer, updatedChanged)
    }
}
