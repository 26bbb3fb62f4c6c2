/*
 * Draws the others screen body inside the scaffold's padding: the item list from OtherItemsScreen
 * with a pull-to-refresh indicator over it. The refresh flag comes from whether the observed
 * screen state is LoadingItems, and a pull calls the view model's reload through
 * LoadItemsRetryAction. Item taps, licenses, sign-in and load requests are wired to action classes
 * built around the fragment.
 */
package sc.stamp.briralix.template.ui.others

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import util.primaryColor

/**
 * The state is a Compose State, so reading state.value during composition recomposes this content
 * whenever the screen state changes.
 */
internal class OthersContentLambda(
    private val fragment: OthersFragment,
    private val state: State<OtherItemsScreen.State>,
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BoxScope.LoadingIndicator(isLoading: Boolean, state: PullRefreshState) {
        val context = LocalContext.current
        // Fixed color in inspection mode, color from the app resources otherwise
        val contentColor = if (LocalInspectionMode.current) {
            Color(0xFFF44336)
        } else {
            Color(context.primaryColor())
        }
        // Aligned to the top center of the enclosing Box, so it sits above the list.
        PullRefreshIndicator(
            refreshing = isLoading,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = contentColor
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(padding: PaddingValues) {
        // This flag keeps the indicator shown while loading; it becomes false once the state
        // leaves LoadingItems, and the indicator then retracts.
        val refreshing = state.value is OtherItemsScreen.State.LoadingItems
        val viewModel = fragment.viewModel()
        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = LoadItemsRetryAction(viewModel)
        )

        // The list and the indicator share one Box, so the indicator can overlay the content.
        Box(modifier = Modifier.pullRefresh(pullRefreshState).padding(padding)) {
            OtherItemsScreen.OthersContent(
                state.value,
                OtherItemOpener(fragment),
                LicensesAction(fragment),
                ModalAuthAction(fragment),
                LoadItemsAction(fragment.viewModel()),
                Modifier.fillMaxSize())
            // The indicator is placed after the content, so it draws on top of it.
            LoadingIndicator(
                isLoading = state.value is OtherItemsScreen.State.LoadingItems,
                state = pullRefreshState)
        }
    }
}
