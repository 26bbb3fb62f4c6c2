package prirelio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.source.CardRepository
import sc.stamp.briralix.data.source.PointCardRepository

/**
 * State of [HomeMetaBanner.Screen]: starts from the card kept on the device (so the card shows at
 * once, offline too), then fetches the current one. A failed fetch keeps the card shown and is
 * also reported once on [errors] for a snackbar.
 */
class PointCardViewModel(
    private val cardRepository: CardRepository,
    private val pointCardRepository: PointCardRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow<HomeMetaBanner.UiState>(
        HomeMetaBanner.UiState.Ready(pointCardRepository.pointCard?.let { Data(attributes = it) })
    )
    val state: StateFlow<HomeMetaBanner.UiState> = mutableState.asStateFlow()

    private val mutableErrors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val errors: SharedFlow<Throwable> get() = mutableErrors

    /** The screen reports the state it showed first; the initial state starts the first fetch. */
    fun onUiStateChanged(uiState: HomeMetaBanner.UiState) {
        if (uiState is HomeMetaBanner.UiState.Ready) reload()
    }

    /** Fetches the card again; the card shown so far stays while it loads. */
    fun reload() {
        val previous = state.value.dataOrNull()
        if (previous == null) mutableState.value = HomeMetaBanner.UiState.Loading()
        viewModelScope.launch {
            cardRepository.getPointCard(Briralix.config().miniApp.id).fold(
                onSuccess = { card ->
                    pointCardRepository.pointCard = card.attributes
                    mutableState.value = HomeMetaBanner.UiState.Loaded(card)
                },
                onFailure = { error ->
                    mutableState.value = if (previous != null) {
                        HomeMetaBanner.UiState.ErrorWithData(previous, error)
                    } else {
                        HomeMetaBanner.UiState.ThrowableState(throwable = error)
                    }
                    mutableErrors.tryEmit(error)
                },
            )
        }
    }

    /** Closes the error dialog over the card and shows the card again. */
    fun dismissError() {
        val data = state.value.dataOrNull() ?: return
        mutableState.value = HomeMetaBanner.UiState.Loaded(data)
    }
}
