/*
 * Holds the UI state for the social-plus profile registration screen. It starts in Input with a
 * null first field and a Param whose only possibly non-null value is socialId.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import sc.stamp.briralix.data.source.SocialPlusRepository
import sc.stamp.briralix.data.source.UserRepository

class SocialPlusAccountViewModel(
    val repository: UserRepository,
    private val socialPlusRepository: SocialPlusRepository,
    socialId: String?
) : ViewModel() {
    private val _uiState: MutableStateFlow<SocialPlusProfileRegisterScreen.UiState> =
        MutableStateFlow(
            SocialPlusProfileRegisterScreen.UiState.Input(
                null,
                SocialPlusProfileRegisterScreen.UiState.Param(socialId, null, null, null, null)
            )
        )
    /**
     * Exposes the same mutable flow, so writes through either name reach collectors.
     */
    val uiStateFlow = _uiState
}
