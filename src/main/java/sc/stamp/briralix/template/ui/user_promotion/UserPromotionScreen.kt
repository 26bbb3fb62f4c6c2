/*
 * Shows the member's promo code with copy and share buttons, a spinner while it is awaited, or the
 * error's message with a retry button. Content draws one UiState, and the view model's uiState
 * extension supplies it. That extension wraps the model's StateFlow in ScreenStateFlow, which
 * converts each UserPromotionState whenever the value is read or collected. The screen therefore
 * keeps no state of its own. The model's Loading maps to Initial, Loaded to Success and Error to
 * Error.
 */
package sc.stamp.briralix.template.ui.user_promotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.R
import sc.stamp.briralix.data.UserPromotion
import sc.stamp.briralix.template.ui.user_promotion.UserPromotionContract.UserPromotionState

/** The member's own promo code: shown large, to copy or share with friends. */
object UserPromotionScreen {
    /** The share button's text (the app's resources have no share string). */
    private const val SHARE = "共有"

    sealed class UiState {
        /** Before the first answer; the screen asks for the promotion. */
        data object Initial : UiState()
        data object Loading : UiState()
        data class Success(val promotion: UserPromotion, val meta: UserPromotion.Meta?) : UiState()
        data class Error(val error: Throwable) : UiState()
    }

    /**
     * Draws one branch per state. The copy and share callbacks receive the promotion taken from
     * Success, so the caller does not have to keep it.
     */
    @Composable
    fun Content(
        uiState: UiState,
        onRetry: () -> Unit,
        onCopy: (UserPromotion) -> Unit,
        onShare: (UserPromotion) -> Unit,
        modifier: Modifier,
    ) {
        Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            when (uiState) {
                // Both waiting states look the same: a spinner and nothing else.
                UiState.Initial, UiState.Loading -> CircularProgressIndicator()
                is UiState.Error -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // An error with no message falls back to its toString, so the line still names
                    // the error's class.
                    Text(uiState.error.message ?: uiState.error.toString())
                    Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.retry)) }
                }
                is UiState.Success -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(uiState.promotion.promoCode, fontSize = 32.sp)
                    Row(Modifier.padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        OutlinedButton(onClick = { onCopy(uiState.promotion) }) { Text(stringResource(R.string.action_copy)) }
                        Button(onClick = { onShare(uiState.promotion) }) { Text(SHARE) }
                    }
                }
            }
        }
    }
}

/**
 * The view model's state as the screen reads it. The model starts in Loading and only ever leaves
 * it with an answer, so its Loading is the screen's Initial, which starts the load.
 */
val UserPromotionViewModel.uiState: StateFlow<UserPromotionScreen.UiState>
    get() = ScreenStateFlow(state)

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class ScreenStateFlow(private val source: StateFlow<UserPromotionState>) : StateFlow<UserPromotionScreen.UiState> {
    // Recomputed from the source on every read. The mapped states are data classes or objects, so
    // equal sources give equal values.
    override val value get() = source.value.toUiState()
    // A StateFlow's replay cache is just its current value.
    override val replayCache get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<UserPromotionScreen.UiState>): Nothing {
        // The source emits only distinct states, and the mapping keeps them distinct, so the
        // screen sees no repeated values.
        source.collect { collector.emit(it.toUiState()) }
        // Collecting a StateFlow does not return normally; this call only satisfies the Nothing
        // return type.
        awaitCancellation()
    }

    private fun UserPromotionState.toUiState() = when (this) {
        UserPromotionState.Loading -> UserPromotionScreen.UiState.Initial
        is UserPromotionState.Loaded -> UserPromotionScreen.UiState.Success(promotion, meta)
        is UserPromotionState.Error -> UserPromotionScreen.UiState.Error(error)
    }
}
