/*
 * Hosts the account page as Compose content inside a fragment. The view model, created through the
 * shared factory, holds the profile state, and the composable is handed the fragment itself so it
 * can reach that view model and the navigation helpers. Each resume asks the view model to load
 * again. The two public methods are thin entry points onto the nav controller and the view model.
 */
package sc.stamp.briralix.template.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.compose.ActionAccountToDeleteAccount
import sc.stamp.briralix.template.R
import theme.AppTheme
import viewmodel.ViewModelFactories

/**
 * The account screen (アカウント): the signed-in member's profile, with profile editing, log-out
 * and account deletion.
 */
class AccountFragment : Fragment() {

    /**
     * Public because AccountContextAction saves through it. It is created lazily on first access
     * and scoped to this fragment.
     */
    val accountViewModel: AccountScreenViewModel by viewModels { ViewModelFactories.create(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(null, false, false, null) {
                    AccountScreenComposable(this@AccountFragment)
                }
            }
        }

    /** Loads on every return, so edits made in the profile editor show at once. */
    override fun onResume() {
        super.onResume()
        // A load still running is cancelled, and the profile already shown stays up while it
        // reloads.
        accountViewModel.load()
    }

    fun navigateToDeleteAccountScreen() {
        findNavController().navigate(ActionAccountToDeleteAccount(getString(R.string.account_delete_title)))
    }

    fun logout() {
        // The view model switches to LoggedOut once the repository call returns.
        // AccountStateEffect then restarts TemplateActivity.
        accountViewModel.logout()
    }
}
