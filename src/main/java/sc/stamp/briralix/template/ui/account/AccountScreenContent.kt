/*
 * Lays out the account body as a padded, vertically scrolling Box with pull-to-refresh, holding
 * AccountScreen.Content and a refresh indicator. The spinner depends only on the state being
 * Loading, so a pull that calls load shows it only once the view model publishes Loading.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.util.ThemeColors
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountScreenContent(
    padding: PaddingValues,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
    fragment: AccountFragment,
    stateFlow: State<AccountUiState>
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = stateFlow.value is AccountUiState.Loading,
        onRefresh = fragment.accountViewModel::load
    )
    val scrollState = rememberScrollState()
    // pullRefresh sits outside verticalScroll because it reacts to nested scroll from the
    // scrollable placed inside it in this chain; swapping them would stop pulls from reaching it.
    val modifier = Modifier.padding(padding)
        .pullRefresh(pullRefreshState)
        .verticalScroll(scrollState)
    Box(modifier = modifier) {
        val viewModel = fragment.accountViewModel
        // The arguments are positional, so their order must match Content's parameter list, and
        // the last one is passed as null.
        AccountScreen.Content(
            stateFlow.value,
            OptionSelectedAction(scope, fragment, scaffoldState, context),
            AccountContextAction(fragment, context),
            fragment::navigateToDeleteAccountScreen,
            fragment::logout,
            viewModel::load,
            AccountUserStateAction(fragment, stateFlow),
            viewModel::resetStateToLoaded,
            null
        )
        val localContext = LocalContext.current
        val inspectionMode = LocalInspectionMode.current
        // Previews have no app theme resources, so a fixed colour stands in.
        val contentColor = if (inspectionMode) {
            Color(0xFFF44336)
        } else {
            // ThemeColors gives a colour int for the current context, which is wrapped into a
            // Compose Color.
            Color(ThemeColors.contentColor(localContext))
        }
        // Drawn after Content so it sits on top; the transparent background and disabled scale
        // leave only the spinner in contentColor, pinned to the top centre.
        PullRefreshIndicator(
            refreshing = stateFlow.value is AccountUiState.Loading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            scale = false
        )
    }
}
