/*
 * Builds the membership card screen as a Compose lambda that a fragment can host. Invoking it with
 * a composer runs Content, which makes the view model through the fragment's factory and collects
 * its state. Content then hands both, with three navigation callbacks, to the shared card content
 * inside a Scaffold. Two effects run alongside it: one started once when Content enters
 * composition, and one restarted on every new state value.
 */
package sc.stamp.briralix.template.ui.barcode

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.barcode.card.PrireLioViewModel
import app.barcode.card.ResultNavigationEffect
import app.barcode.card.RootEffect
import components.composeWith
import sc.stamp.briralix.template.R
import viewmodel.ViewModelFactory

/**
 * The membership card screen of [fragment]: its view model, the copy snackbar, the first load,
 * and the card with pull-to-refresh ([app.barcode.card.PrireLioContent]) inside a Scaffold. The
 * point-history button opens the point history, a rank tap the rank's description, a point tap
 * the card's link.
 */
class PrireLioContent(private val fragment: PrireLioFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Content() }

    @Composable
    private fun Content() {
        val viewModel: PrireLioViewModel = viewModel(factory = ViewModelFactory.create(fragment))
        val state = viewModel.uiState.collectAsState()
        val context = LocalContext.current
        val scaffoldState = rememberScaffoldState()
        // Keyed on Unit, so a state change does not relaunch it; it gets the same scaffoldState
        // that the Scaffold below uses.
        LaunchedEffect(Unit, block = RootEffect(viewModel, scaffoldState, context))
        // Relaunched whenever state.value changes. The State object itself is passed, so the
        // effect can read later values.
        LaunchedEffect(state.value, block = ResultNavigationEffect(viewModel, state))
        val openPointHistory = {
            fragment.findNavController().navigate(
                R.id.action_componentScreen_to_pointTransaction,
                bundleOf("title" to fragment.getString(R.string.title_point_history)),
            )
        }
        val openRank = OpenPrireLioModal(
            2, fragment, PrireLioFragment::class.java, "openModal", "openModal(Ljava/lang/String;Ljava/lang/String;)V", 0,
        )
        // An empty url is ignored, so no web action is navigated to.
        val openLink: (String, String) -> Unit = { title, url ->
            if (url.isNotEmpty()) fragment.findNavController().navigate(app.briralix.WebAction(url, "WEB", title))
        }
        // The Scaffold's inner padding is handed to the card content along with the current
        // composer.
        Scaffold(scaffoldState = scaffoldState) { padding ->
            app.barcode.card.PrireLioContent(viewModel, state, openPointHistory, context, openRank, openLink)
                .invoke(padding, currentComposer, 0)
        }
    }
}
