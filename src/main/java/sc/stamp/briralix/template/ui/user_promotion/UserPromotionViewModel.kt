/*
 * Fetches a user promotion from the repository and publishes the result as observable state:
 * Loading at first, then Loaded with the response's attributes and meta, or Error with the
 * failure.
 */
package sc.stamp.briralix.template.ui.user_promotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.source.UserPromotionRepository
import sc.stamp.briralix.template.ui.user_promotion.UserPromotionContract.UserPromotionState

class UserPromotionViewModel(private val userPromotionRepository: UserPromotionRepository) :
    ViewModel() {

    private val mutableState = MutableStateFlow<UserPromotionState>(UserPromotionState.Loading)
    val state: StateFlow<UserPromotionState> = mutableState

    /**
     * State is not set back to Loading before fetching, and overlapping calls are not cancelled,
     * so whichever fetch finishes last decides the state.
     */
    fun loadUserPromotion() {
        viewModelScope.launch {
            val result = userPromotionRepository.getUserPromotion()
            result
                .onSuccess { response ->
                    mutableState.value = UserPromotionState.Loaded(
                        response.data.attributes,
                        response.meta
                    )
                }
                .onFailure { mutableState.value = UserPromotionState.Error(it) }
        }
    }
}
