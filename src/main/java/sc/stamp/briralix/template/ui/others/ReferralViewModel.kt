/*
 * Holds referral state as a PromotionUiState flow. It starts as SucceededState with an empty code
 * and the result of templateAppMetaRepository.getReferralUrl() as its message, read once at
 * construction; renderState draws that through its SucceededState branch.
 */
package sc.stamp.briralix.template.ui.others

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.source.TemplateAppMetaRepository
import sc.stamp.briralix.data.source.UserRepository
import sc.stamp.briralix.template.ui.others.PromotionCodeScreen.PromotionUiState

class ReferralViewModel(
    userRepository: UserRepository,
    templateAppMetaRepository: TemplateAppMetaRepository,
) : ViewModel() {

    val userRepository = userRepository
    val templateAppMetaRepository = templateAppMetaRepository

    /**
     * Internal, so code in the same module can emit new states while referralUrl exposes the flow
     * read-only.
     */
    internal val referralUrlState = MutableStateFlow<PromotionUiState>(
        PromotionUiState.SucceededState("", templateAppMetaRepository.getReferralUrl())
    )
    val referralUrl: StateFlow<PromotionUiState> = referralUrlState
}
