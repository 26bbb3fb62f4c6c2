/*
 * Lays out the login screen as a Material Scaffold whose content slot is a composable lambda
 * wrapping LoginFormContent, so the form receives the scaffold padding; when the composer reports
 * the input unchanged and can skip, nothing is redrawn.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda

class LoginScaffoldContent(val fragment: LoginStoresEcFragment, val uiState: State<LoginFormUi.LoginState>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() } else { Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, composableLambda(composer, 1533590728, true, LoginFormContent(fragment, uiState)), composer, 0, 12582912, 131071) }
    }
}
