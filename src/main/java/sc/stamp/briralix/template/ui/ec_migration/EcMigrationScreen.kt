package sc.stamp.briralix.template.ui.ec_migration

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.ScreenView

/**
 * The EC migration screen in [uiState] as a [ScreenView]: the point card with the sign-up,
 * sign-in and copy buttons that [MigrationScreen.showState] wires to the given handlers.
 */
class EcMigrationScreen(
    private val uiState: OrderScreen.UiState,
    private val onClickSignUp: () -> Unit,
    private val onClickSignIn: () -> Unit,
    private val onClickCopyButton: (String) -> Unit,
) : ScreenView {
    override fun Content(modifier: Modifier, composer: Composer, changed: Int) =
        MigrationScreen.showState(uiState, onClickSignUp, onClickSignIn, onClickCopyButton, modifier, composer, changed and 1)
}
