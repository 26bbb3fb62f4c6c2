/*
 * When invoked, calls showState again with the stored state, callbacks, modifier and changedFlags
 * or 1, passed through l1_2.b. The Int argument of invoke is ignored.
 */
package sc.stamp.briralix.template.ui.ec_migration

import J.l1_2
import androidx.compose.ui.Modifier

class ScreenContentLambda(val screen: MigrationScreen, val uiState: OrderScreen.UiState, val onClickSignUp: () -> Unit, val onClickSignIn: () -> Unit, val onClickCopyButton: (String) -> Unit, val modifier: Modifier, val changedFlags: Int) : Function2<J.h_2, Int, Unit> {

    override fun invoke(composer: J.h_2, currentCompositionLocalMap: Int) {
        screen.showState(uiState, onClickSignUp, onClickSignIn, onClickCopyButton, modifier, composer, l1_2.b(changedFlags or 1))
    }
}
