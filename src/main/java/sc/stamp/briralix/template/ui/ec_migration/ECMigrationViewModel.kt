package sc.stamp.briralix.template.ui.ec_migration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logger.Logger
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.CardRepository

/**
 * State of the EC migration screen: the member's point card, fetched once. While the member has
 * no live Stores EC session the card comes with working sign-up and sign-in buttons
 * ([OrderScreen.UiState.Error]); with one, nothing is left to do ([OrderScreen.UiState.Empty]).
 */
class ECMigrationViewModel(
    private val cardRepository: CardRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow<OrderScreen.UiState>(OrderScreen.UiState.Loading)
    val uiState: StateFlow<OrderScreen.UiState> = mutableState

    init {
        viewModelScope.launch {
            cardRepository.getPointCard(Briralix.config.miniAppId)
                .onSuccess { card ->
                    mutableState.value = if (authRepository.isStoresEcLoginSessionExpired) OrderScreen.UiState.Error(card)
                    else OrderScreen.UiState.Empty(card)
                }
                .onFailure { Logger.warn("Point card could not be loaded", it) }
        }
    }
}
