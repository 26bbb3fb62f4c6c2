package sc.stamp.briralix.template.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import theme.AppTheme
import viewmodel.ViewModelFactories

/** Log-in with e-mail address and password (and an optional secret code). */
class LoginFragment : Fragment() {

    /** The screen's view model, created on first use and kept across configuration changes. */
    val viewModel: Lazy<LoginViewModel> = viewModels { ViewModelFactories.create(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(null, false, false, null) {
                    LoginEffectComposable(this@LoginFragment)
                }
            }
        }
}
