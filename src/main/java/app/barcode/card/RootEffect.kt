/*
 * Collects the view model's copied flow and shows a snackbar for each true value, using two
 * resource strings for the message and the action label. False values are ignored.
 */
package app.barcode.card

import android.content.Context
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RootEffect(
    val viewModel: PrireLioViewModel,
    val snackbarState: ScaffoldState,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // collect suspends until the flow completes or the calling scope is cancelled, so this
        // effect stays active for that whole time.
        viewModel.copied.collect(
            RootEffectCollector(
                snackbarState = snackbarState,
                context = context,
            ),
        )
    }

    class RootEffectCollector(
        val snackbarState: ScaffoldState,
        val context: Context,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(
            value: Boolean,
        ) {
            if (value) {
                // showSnackbar suspends until the snackbar is dismissed or its action is used, so
                // the next value is not handled until then.
                snackbarState.snackbarHostState.showSnackbar(
                    context.getString(2131886370),
                    context.getString(2131886146),
                )
            }
        }
    }
}
