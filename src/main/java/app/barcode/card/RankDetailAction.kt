/*
 * Switches the screen to the Ready state with the point card currently held in uiState. If no data
 * is loaded, it does nothing.
 */
package app.barcode.card

class RankDetailAction(
    val viewModel: PrireLioViewModel,
) : () -> Unit {
    override fun invoke() {
        val pointCard = viewModel.uiState.value.data
        if (pointCard != null) {
            viewModel.mutableUiState.value = PointCardScreen.UiState.Ready(pointCard)
        }
    }
}
