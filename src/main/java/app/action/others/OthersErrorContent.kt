/*
 * Stores every argument of PromotionCodeScreen.Content and repeats that call with them each time
 * it is invoked, using whatever composer it receives.
 */
package app.action.others

import J.h_2
import J.l1_2

import androidx.compose.ui.e_2

import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.template.ui.others.PromotionCodeScreen

/** Compose content for others error content. */
class OthersErrorContent(
    val viewModel: PromotionCodeScreen,
    val title: String,
    val onTextChange: (String) -> Unit,
    val onSubmitClick: () -> Unit,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val onDismiss: () -> Unit,
    val error: ErrorData,
    val onRetryClick: () -> Unit,
    val modifier: e_2,
    val changed: Int
) : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changedA: Int
    ) {
        // changedA is never read. The stored changed value has its lowest bit set before going
        // through l1_2.b, so for example 4 becomes 5.
        viewModel.Content(
            title,
            onTextChange,
            onSubmitClick,
            isLoading,
            isEnabled,
            onDismiss,
            error,
            onRetryClick,
            modifier,
            composer,
            l1_2.b(
                changed or 0x0000_0001
            )
        )
    }
}
