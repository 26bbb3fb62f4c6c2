/*
 * Stores the UiState, callbacks and modifier for PointCardScreen.Screen and replays that call when
 * invoked with a Composer. It uses the (Composer, Int) shape Compose uses for restartable
 * composables.
 */
package app.barcode.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data

internal class PrireLioScreenLambda(
    val screen: PointCardScreen,
    val state: PointCardScreen.UiState,
    val onCopy: (String) -> Unit,
    val onClose: () -> Unit,
    val onLoaded: (Data<PointCard>) -> Unit,
    val onUpdate: (Data<PointCard>) -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is ignored. The mask is the captured changed value with bit 0 set
     * (for example, 4 becomes 5), passed through updateChangedFlags before it reaches Screen.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        screen.Screen(
            state,
            onCopy,
            onClose,
            onLoaded,
            onUpdate,
            onRetry,
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
