/*
 * Shows the password-reset screen as Compose content inside AppTheme, built by
 * ResetPasswordFragmentContent from this fragment.
 */
package sc.stamp.briralix.template.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.J0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import theme.AppTheme
import viewmodel.ViewModelFactories

class ResetPasswordFragment : Fragment() {
    /**
     * Delegated with by, so the view model is created through ViewModelFactories on first access
     * and kept for the fragment's scope.
     */
    val viewModel: ResetPasswordViewModel by viewModels { ViewModelFactories.create(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView is returned on each call to onCreateView.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(J0_2.a_2.a)
            setContent {
                AppTheme(null, false, false, null) {
                    ResetPasswordFragmentContent(this@ResetPasswordFragment)
                }
            }
        }
    }
}
