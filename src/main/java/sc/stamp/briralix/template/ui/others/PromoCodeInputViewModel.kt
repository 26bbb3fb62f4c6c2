package sc.stamp.briralix.template.ui.others

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.action.others.ActionPromoCodeInputToUserPromotion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.R
import sc.stamp.briralix.template.ui.others.PromotionCodeScreen.PromotionUiState

/** The promo-code screen's view model is the referral one: it holds the code's state and the referral URL. */
typealias PromoCodeInputViewModel = ReferralViewModel

/** The compiled screen reads the fragment's view model as a lazy value; here it is the model itself. */
internal fun ReferralViewModel.getValue(): ReferralViewModel = this

/** The value of a compiled screen's state. */
internal fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** Sets the state unconditionally (the flow's compare-and-set with no expected value). */
internal fun <T> MutableStateFlow<T>.m(expected: Any?, value: T) {
    this.value = value
}

/**
 * Sends [promoCode] for the signed-in member: Submitting while it goes, then Verified (the backend
 * added the points) or Failed with the backend's error.
 */
fun ReferralViewModel.dispatchApplyPromotionCodeRequest(promoCode: String) {
    referralUrlState.value = PromotionUiState.SubmittingState(promoCode)
    viewModelScope.launch {
        userRepository.getUser()
            .mapCatching { userRepository.sendPromoCode(it.id, promoCode).getOrThrow() }
            .onSuccess { referralUrlState.value = PromotionUiState.VerifiedState(promoCode) }
            .onFailure { referralUrlState.value = PromotionUiState.FailedState(promoCode, it) }
    }
}

/** After the success dialog: an empty form again, with the referral link. */
fun ReferralViewModel.setUiStateAsCompleted() {
    referralUrlState.value = PromotionUiState.SucceededState("", templateAppMetaRepository.getReferralUrl())
}

/** After an error: the form again, keeping the entered code so it can be corrected. */
fun ReferralViewModel.resetUiStateAsLoaded() {
    val code = referralUrlState.value.promotionCode
    referralUrlState.value = PromotionUiState.SucceededState(code, templateAppMetaRepository.getReferralUrl())
}

/** Opens the member's own promotion (referral) page. */
fun PromoCodeInputFragment.openUserPromotion() {
    findNavController().navigate(ActionPromoCodeInputToUserPromotion(getString(R.string.menu_others_promo_codes)))
}

/**
 * [PromotionCodeScreen.renderState] under the names the screen's content uses: a code to submit,
 * the optional referral link, and the two ways back to the form.
 */
fun PromotionCodeScreen.renderState(
    uiState: PromotionUiState,
    applyPromotionCodeRequest: (String) -> Unit,
    openUserPromotion: (() -> Unit)?,
    setUiStateAsCompleted: () -> Unit,
    resetUiStateAsLoaded: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    composer: Composer,
    changed: Int,
) = renderState(uiState, applyPromotionCodeRequest, openUserPromotion ?: {}, setUiStateAsCompleted,
    resetUiStateAsLoaded, modifier, composer, changed)

/** The promo-code screen of [fragment]: its compiled content in the current composition. */
@Composable
fun PromoCodeInputScreen(fragment: PromoCodeInputFragment) {
    PromoCodeInputComposable(fragment).invoke(currentComposer, 0)
}
