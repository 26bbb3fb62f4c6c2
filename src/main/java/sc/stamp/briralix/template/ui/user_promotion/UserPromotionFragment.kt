/*
 * Shows a user's promotion code on a Compose screen hosted inside a fragment. The view model's
 * state is collected and drives both rendering and the first load; the screen gets callbacks to
 * retry loading, copy the code and share it. Copying puts the code on the clipboard and then shows
 * a short snackbar, and sharing opens a plain-text chooser with a formatted message.
 */
package sc.stamp.briralix.template.ui.user_promotion

import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.sp
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import compose.collectState
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.UserPromotion
import theme.FontSize
import theme.LocalFontSize
import ui.AppScaffold
import util.getAppLink
import util.getClipboardManager
import viewmodel.viewModelFactory

class UserPromotionFragment : Fragment() {
    /**
     * The view model is built by viewModelFactory and scoped to this fragment, so its state
     * outlives the ComposeView that onCreateView creates.
     */
    private val viewModel: UserPromotionViewModel by viewModels { viewModelFactory(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // does not keep running after the fragment's view is gone.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            AppScaffold {
                val uiState by viewModel.uiState.collectState()
                val scaffoldState = rememberScaffoldState()
                val scope = rememberCoroutineScope()
                // Starts loading the promotion once the screen is still in its initial state
                LaunchedEffect(uiState) {
                    // The effect is keyed on uiState, so it reruns on each state change; Loading,
                    // Success and Error do nothing, so moving from Loading to Success never
                    // triggers a second load.
                    when (uiState) {
                        UserPromotionScreen.UiState.Initial -> viewModel.loadUserPromotion()
                        UserPromotionScreen.UiState.Loading,
                        is UserPromotionScreen.UiState.Success,
                        is UserPromotionScreen.UiState.Error -> Unit
                    }
                }
                // Every text size read through LocalFontSize inside this block resolves to 16sp.
                CompositionLocalProvider(LocalFontSize provides FontSize(16.sp)) {
                    // The scaffold's padding is forwarded as a Modifier so the content is laid out
                    // inside the scaffold's insets.
                    Scaffold(scaffoldState = scaffoldState) { padding ->
                        UserPromotionScreen.Content(
                            uiState,
                            viewModel::loadUserPromotion,
                            { promotion ->
                                val onCopied: () -> Unit = {
                                    scope.launch {
                                        // showSnackbar suspends until the snackbar is dismissed,
                                        // so it runs in the composition's remembered scope rather
                                        // than blocking the click handler.
                                        scaffoldState.snackbarHostState.showSnackbar(
                                            getString(2131886372),
                                            duration = SnackbarDuration.Short
                                        )
                                    }
                                }
                                // The context is null when the fragment is not attached; in that
                                // case, or when no clipboard manager is returned, nothing is
                                // copied and no snackbar appears.
                                val context = this@UserPromotionFragment.context
                                if (context != null) {
                                    val manager = getClipboardManager(context)
                                    if (manager != null) {
                                        manager.setPrimaryClip(ClipData.newPlainText(null, promotion.promoCode))
                                        onCopied()
                                    }
                                }
                            },
                            ::shareCode,
                            Modifier.padding(padding)
                        )
                    }
                }
            }
        }
    }

    private fun shareCode(promotion: UserPromotion) {
        val context = context ?: return
        // The format string gets two arguments, in this order: the promo code, then the app link.
        val text = resources.getString(2131886396, promotion.promoCode, getAppLink(context))
        val intent = ShareCompat.IntentBuilder(context)
            .setType("text/plain")
            .setText(text)
            .intent
        // A null chooser title leaves the title to the system.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
