package sc.stamp.briralix.template.ui.ec_migration

import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data

/** States of the EC migration screen ([MigrationScreen.showState]). */
object OrderScreen {

    sealed class UiState {
        /** The point card is being fetched: the loading view. */
        data object Loading : UiState()

        /** The card arrived; a null [data] still shows the loading view. */
        data class Loaded(val data: Data<PointCard>?) : UiState()

        /**
         * Migration is still needed (the card is known, the EC account is not linked): the card
         * with working sign-up / sign-in / copy buttons.
         */
        data class Error(val data: Data<PointCard>) : UiState()

        /** Nothing is left to do for the card: it is shown with inert buttons. */
        data class Empty(val data: Data<PointCard>) : UiState()
    }
}
