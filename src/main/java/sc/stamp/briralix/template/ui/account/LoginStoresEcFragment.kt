package sc.stamp.briralix.template.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import theme.AppTheme
import viewmodel.ViewModelFactories

/**
 * Log-in to the Stores EC shop account (the auth screen's ログイン when the app has a Stores EC
 * shop). The form is [LoginFormUi]; it has its own [LoginViewModel], apart from the e-mail log-in
 * screen's, and once logged in the app opens its home.
 */
class LoginStoresEcFragment : Fragment() {

    /** The screen's view model, created on first use and kept across configuration changes. */
    val viewModel: Lazy<LoginViewModel> = viewModels { ViewModelFactories.create(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(null, false, false, null) {
                    LoginScreenContent(this@LoginStoresEcFragment).invoke(currentComposer, 0)
                }
            }
        }

    /** Opens the reset-password screen (the form's "forgot password" link). */
    fun openResetPassword() = OpenResetPasswordAction(this).invoke()
}
