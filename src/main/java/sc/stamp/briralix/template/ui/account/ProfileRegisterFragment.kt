/*
 * Shows the profile registration form as Compose content inside AppTheme, rendered by
 * ProfileRegisterFragmentContent with the fragment itself as input. The host activity implements
 * OnProfileRegisteredListener to learn when registration is done.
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
import androidx.navigation.fragment.navArgs
import app.account.compose.ProfileRegisterFragmentArgs
import theme.AppTheme
import viewmodel.ViewModelFactories

class ProfileRegisterFragment : Fragment() {

    /**
     * These are held as the Lazy objects themselves rather than delegated, so readers call
     * viewModel.value and navArgs.value; the view model is created on the first such read.
     */
    val viewModel = viewModels<AccountViewModel> { ViewModelFactories.create(this) }
    val navArgs = navArgs<ProfileRegisterFragmentArgs>()

    interface OnProfileRegisteredListener {
        fun onRegistered()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(J0_2.a_2.a)
            setContent {
                AppTheme(null, false, false, null) {
                    ProfileRegisterFragmentContent(this@ProfileRegisterFragment)
                }
            }
        }
    }
}
