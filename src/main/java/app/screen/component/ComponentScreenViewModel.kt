package app.screen.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.screen.Screen
import sc.stamp.briralix.data.source.ScreenRepository
import app.screen.component.ComponentScreenComposables.UiState

/**
 * Loads one server-defined screen of a shop card ([ScreenRepository.getScreen], read with
 * [Screen.from]) and keeps what the screen shows as [uiState].
 */
class ComponentScreenViewModel(
    private val screenRepository: ScreenRepository = Briralix.serviceLocator.screenRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private var loadJob: Job? = null
    private var loadedIds: Pair<String, String?>? = null

    /** Loads the screen once per pair of ids; later calls for the same ids keep what is shown. */
    fun load(shopCardId: String, screenId: String?) {
        if (loadedIds == shopCardId to screenId) return
        loadedIds = shopCardId to screenId
        mutableUiState.value = UiState.Loading
        fetch(shopCardId, screenId)
    }

    /** Pull to refresh: the shown screen stays while it is loaded again ([UiState.Loaded]). */
    fun refresh(shopCardId: String, screenId: String?) {
        val shown = (mutableUiState.value as? UiState.Success)?.screen
        mutableUiState.value = if (shown != null) UiState.Loaded(shown) else UiState.Loading
        fetch(shopCardId, screenId)
    }

    /** After an error: loads again from the start, with the full-screen progress. */
    fun retry(shopCardId: String, screenId: String?) {
        mutableUiState.value = UiState.Loading
        fetch(shopCardId, screenId)
    }

    /**
     * Ends a refresh that is still showing its indicator: the screen that stays on display
     * becomes the shown result again.
     */
    fun resetStateToLoaded() {
        val state = mutableUiState.value
        if (state is UiState.Loaded) {
            loadJob?.cancel()
            mutableUiState.value = UiState.Success(state.screen)
        }
    }

    private fun fetch(shopCardId: String, screenId: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableUiState.value = screenRepository.getScreen(shopCardId, screenId)
                .mapCatching { Screen.from(it.attributes) }
                .fold({ UiState.Success(it) }, { UiState.Error(it) })
        }
    }
}
