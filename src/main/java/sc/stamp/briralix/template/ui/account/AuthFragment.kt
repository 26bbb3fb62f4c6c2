/*
 * Shows the auth entry screen in Compose and turns its callbacks into navigation. Register and
 * log-in each pick one of two nav actions, depending on whether the app metadata reports Stores EC
 * as enabled. That flag is read again at each tap, so nothing is cached. The three policy links
 * open their URLs, taken from string resources, with an ACTION_VIEW intent. Reload recreates the
 * host activity.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.compose.ActionAuthToCreateAccount
import app.account.compose.ActionAuthToCreateEcAccount
import app.account.compose.ActionAuthToLogin
import app.account.compose.ActionAuthToLoginStoresEcAccount
import app.account.compose.AuthScreen
import app.briralix.Briralix
import sc.stamp.briralix.R

/**
 * The auth entry screen: register or log in (with the shop's Stores EC account when the shop
 * sells there), and the links to the terms and privacy policies.
 */
class AuthFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the screen is
            // rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // enabled is fixed to true here, so this fragment never disables the scaffold's
                // actions. The reload callback does nothing while the fragment has no activity,
                // because activity is null then.
                AuthScreen.AuthScaffold(
                    enabled = true,
                    onRequestRegister = ::register,
                    onRequestLogin = ::login,
                    onRequestTerms = { open(R.string.terms_url) },
                    onRequestPrivacyPolicy = { open(R.string.privacy_policy_url) },
                    onRequestStoresPrivacyPolicy = { open(R.string.stores_privacy_policy_url) },
                    onRequestReload = { activity?.recreate() },
                )
            }
        }

    /**
     * Getter with no backing field: each access asks the repository again.
     */
    private val storesEc: Boolean get() = Briralix.templateAppMetaRepository.isStoresEcEnabled

    /**
     * With storesEc true the Stores EC registration action is taken, otherwise the plain
     * create-account action. Both get the same title string.
     */
    private fun register() = findNavController().navigate(
        if (storesEc) ActionAuthToCreateEcAccount(getString(R.string.register))
        else ActionAuthToCreateAccount(getString(R.string.register))
    )

    private fun login() = findNavController().navigate(
        if (storesEc) ActionAuthToLoginStoresEcAccount(getString(R.string.login))
        else ActionAuthToLogin(getString(R.string.login))
    )

    /**
     * url is a string resource id, not a URL. Its text is parsed into the Uri that the view intent
     * opens.
     */
    private fun open(url: Int) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
}
