/*
 * Hosts the others menu as Compose content in a fragment and drives its loading from the view
 * model's UI state. Each state change reruns an effect. The initial state loads the template
 * items. The loaded state starts message loading and, when the state is Ready, a web item refresh,
 * both in the view model's scope. The screen lambda gets the fragment, whose navigateToDetail
 * moves to the auth destination.
 */
package sc.stamp.briralix.template.ui.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import callbacks.FragmentResultCallback
import app.action.others.ActionOthersToAuth
import e.c_2
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.data.type.AppItemType
import theme.StampTheme
import viewmodel.ViewModelFactories

class OthersFragment : Fragment() {
    /**
     * Created lazily through the shared factory and kept across configuration changes while this
     * fragment lives.
     */
    private val viewModel: OthersViewModel by viewModels { ViewModelFactories.forFragment(this) }
    /**
     * Registered during construction, as the Activity Result API requires; results reach the
     * callback typed as Boolean through the cast.
     */
    val pickerLauncher = registerForActivityResult(c_2(), FragmentResultCallback(2, this) as androidx.activity.result.ActivityResultCallback<Boolean>)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, even if the fragment
            // itself survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StampTheme(null, false, false, null) {
                    val state = viewModel.uiState.collectAsState()
                    // Loads the items first; once loaded, refreshes messages and supported web items.
                    LaunchedEffect(state.value) {
                        val value = state.value
                        // The effect is keyed on the state value, so each state change cancels the
                        // previous run and starts again.
                        if (value is OthersUi.State.Initial) {
                            viewModel.loadTemplateAppItems()
                        } else if (value is OthersUi.State.LoadedItems) {
                            val messageModel: OthersViewModel = viewModel
                            if (messageModel.allTemplateItems.any { it.type == AppItemType.MESSAGE }) {
                                // Runs in the view model's scope, so the load continues when the
                                // next state change restarts the effect.
                                messageModel.viewModelScope.launch { messageModel.loadMessages() }
                            }
                            val webModel: OthersViewModel = viewModel
                            if (webModel.allTemplateItems.any { webModel.isSupportedWebItem(it) }) {
                                // Reads the state again; if it is not Ready, this run skips the
                                // web refresh.
                                val ready = webModel.uiState.value as? OthersUi.State.Ready
                                if (ready != null) {
                                    // Setting Updating restarts the effect, but Updating matches
                                    // neither branch, so nothing reloads.
                                    webModel.mutableUiState.value = OthersUi.State.Updating(ready)
                                    webModel.viewModelScope.launch { webModel.loadWebItems() }
                                }
                            }
                        }
                    }
                    // The menu itself: built-in rows and the tab's items, drawn from the screen
                    // state so they show as soon as they load; a tap opens the row's destination.
                    OthersScreenLambda(this@OthersFragment)()
                }
            }
        }
    }

    fun navigateToDetail(item: OtherItem) {
        // Only the item's name is passed as the navigation argument.
        val action = ActionOthersToAuth(item.name)
        findNavController().navigate(action)
    }
}
