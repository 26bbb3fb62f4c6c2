/*
 * Captures every argument of PointCardScreen.Content as fields, so the call can be replayed later
 * as a (Composer, Int) function, the shape Compose uses for restartable composables. On invoke it
 * passes the stored data, error, callbacks and modifier straight through with the supplied
 * composer.
 */
package app.barcode.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data

internal class PrireLioContentLambda(
    val screen: PointCardScreen,
    val data: Data<PointCard>,
    val error: ErrorData,
    val onCopy: (String) -> Unit,
    val onRetry: () -> Unit,
    val onLoaded: (Data<PointCard>) -> Unit,
    val onUpdate: (Data<PointCard>) -> Unit,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is unused. The mask is the captured changed value with its lowest bit
     * set, which Compose reads as a forced call. For example, 6 becomes 7 before
     * updateChangedFlags.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        screen.Content(
            data,
            error,
            onCopy,
            onRetry,
            onLoaded,
            onUpdate,
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
