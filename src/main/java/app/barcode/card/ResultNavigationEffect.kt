/*
 * A suspend effect body that starts a load through the view model only when the observed screen
 * state is Empty. It reads the state once per invocation, and every other state leaves it idle.
 */
package app.barcode.card

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ResultNavigationEffect(
    val viewModel: PrireLioViewModel,
    val state: State<PointCardScreen.UiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        when (state.value) {
            is PointCardScreen.UiState.Empty -> viewModel.load()
            else -> {
            }
        }
    }
}
