/*
 * Draws the component screen inside a pull-to-refresh container. The invoke composable reads the
 * shared uiState, passes it to ComponentScreenComposables.Screen and routes user actions back to
 * the view model: a pull calls refresh, the retry callback calls retry (both with the held
 * shopCardId and screenId), and navigateToRefreshUi calls resetStateToLoaded. A
 * PullRefreshIndicator is drawn over the content at the top centre and shares one pull-refresh
 * state with the gesture modifier.
 */
package app.screen.component

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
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
import sc.stamp.briralix.template.ui.screen.DestinationNavigationHandler

internal class ComponentScreenContent(
  private val uiState: State<ComponentScreenComposables.UiState>,
  private val viewModel: ComponentScreenViewModel,
  private val shopCardId: String,
  private val screenId: String,
  private val onNavigate: DestinationNavigationHandler,
) {

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  operator fun invoke(
    paddingValues: PaddingValues,
  ) {
    val isRefreshing = (uiState.value is ComponentScreenComposables.UiState.Loaded)

    val onRefresh = { viewModel.refresh(shopCardId, screenId) }

    // rememberPullRefreshState keeps one state object across recompositions; the indicator and the
    // pullRefresh modifier must both use this same object so that the pull distance drives the
    // indicator.
    val pullRefreshState = rememberPullRefreshState(
      refreshing = isRefreshing,
      onRefresh = onRefresh,
    )

    // pullRefresh is applied before padding, so the gesture handler wraps the padded area as well
    // as the content.
    val modifier = Modifier
      .pullRefresh(state = pullRefreshState)
      .padding(paddingValues)

    Box(
      modifier = modifier,
    ) {
      ComponentScreenComposables.Screen(
        uiState = uiState.value,
        navigateToRefreshUi = viewModel::resetStateToLoaded,
        onNavigate = onNavigate,
        retryOrRefresh = { viewModel.retry(shopCardId, screenId) },
        modifier = Modifier.fillMaxSize(),
      )
      // The context is read here because ThemeColors.contentColor resolves the indicator colour
      // from it.
      val context: Context = LocalContext.current
      val inspectionMode = LocalInspectionMode.current
      // Previews have no theme resources, so a fixed colour is used there
      val contentColor = if (inspectionMode) Color(0xFFF44336) else Color(ThemeColors.contentColor(context))
      PullRefreshIndicator(
        refreshing = uiState.value is ComponentScreenComposables.UiState.Loaded,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        backgroundColor = Color.Transparent,
        contentColor = contentColor,
      )
    }
  }
}
