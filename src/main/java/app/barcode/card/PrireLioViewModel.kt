package app.barcode.card

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.source.CardRepository
import sc.stamp.briralix.data.source.PointCardRepository

/**
 * The membership card screen's state: loads the member's card from the backend (keeping the last
 * card on the device for [PointCardRepository]), copies its code to the clipboard and tells the
 * screen when it did, so a snackbar can confirm it.
 */
class PrireLioViewModel(
    application: Application,
    private val cardRepository: CardRepository,
    private val pointCardRepository: PointCardRepository,
) : ViewModel() {

    /** The application context for the clipboard; weak so the view model never holds a screen. */
    val contextReference: WeakReference<Context> = WeakReference(application)

    val mutableUiState = MutableStateFlow<PointCardScreen.UiState>(PointCardScreen.UiState.Empty)
    val uiState: StateFlow<PointCardScreen.UiState> = mutableUiState.asStateFlow()

    /** Emits true each time a code was copied. */
    val codeCopiedEvent = MutableSharedFlow<Boolean>()
    val copied: SharedFlow<Boolean> get() = codeCopiedEvent

    /**
     * Fetches the card. The card shown so far stays visible while loading, and a failure keeps it
     * too (the screen shows the error over it).
     */
    fun load() {
        val previous = uiState.value.data
        mutableUiState.value = PointCardScreen.UiState.Loading(previous)
        viewModelScope.launch {
            cardRepository.getPointCard(Briralix.config().miniApp.id).fold(
                onSuccess = { card ->
                    pointCardRepository.pointCard = card.attributes
                    mutableUiState.value = PointCardScreen.UiState.Loaded(card)
                },
                onFailure = { error -> mutableUiState.value = PointCardScreen.UiState.Error(previous, error) },
            )
        }
    }

    /** Copies [code] to the clipboard and then reports it on [copied]. */
    fun copyCode(code: String) = CopyToClipboard(this).invoke(code)

    /** Closes an error or rank dialog: back to the card when there is one, else to the start. */
    fun resetStateToLoaded() {
        val data = uiState.value.data
        mutableUiState.value = if (data != null) PointCardScreen.UiState.Loaded(data) else PointCardScreen.UiState.Empty
    }
}

/** The compiled form's name for emitting on a shared flow. */
internal suspend fun <T> MutableSharedFlow<T>.a(value: T) = emit(value)
