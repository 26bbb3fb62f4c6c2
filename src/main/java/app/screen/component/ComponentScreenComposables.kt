package app.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.CompiledCall
import app.ui.grid.Carousel
import app.ui.grid.VerticalGridLayoutRenderer
import sc.stamp.briralix.R
import sc.stamp.briralix.data.screen.Screen
import sc.stamp.briralix.data.screen.content.Destination
import sc.stamp.briralix.data.screen.layout.CarouselLayout
import sc.stamp.briralix.data.screen.layout.VerticalGridLayout
import sc.stamp.briralix.template.ui.screen.DestinationNavigationHandler

/** The server-defined component screen: its states and the composables that show them. */
object ComponentScreenComposables {

    /** What the component screen shows. */
    sealed class UiState {
        /** The first load (or a retry) is running; nothing is shown yet. */
        data object Loading : UiState()

        /** The screen is shown. */
        data class Success(val screen: Screen) : UiState()

        /** The shown [screen] is being loaded again by a pull to refresh. */
        data class Loaded(val screen: Screen) : UiState()

        /** Loading failed; the screen offers a retry. */
        data class Error(val error: Throwable) : UiState()
    }

    /**
     * The screen of shop card [shopCardId] (its top screen when [screenId] is empty), loaded by
     * [viewModel] (the screen's own when null); taps on components go to [onNavigate]. Called in
     * compiled form: [composer] and [changed] are the caller's.
     */
    @JvmStatic
    fun Screen(
        shopCardId: String,
        screenId: String,
        onNavigate: (Destination) -> Unit,
        modifier: Modifier?,
        viewModel: ComponentScreenViewModel?,
        composer: Composer,
        changed: Int,
    ) = CompiledCall.run(composer, changed or 1) {
        LoadedScreen(shopCardId, screenId.ifEmpty { null }, onNavigate, modifier ?: Modifier, viewModel)
    }

    @Composable
    private fun LoadedScreen(
        shopCardId: String,
        screenId: String?,
        onNavigate: (Destination) -> Unit,
        modifier: Modifier,
        screenViewModel: ComponentScreenViewModel?,
    ) {
        val model = screenViewModel ?: viewModel<ComponentScreenViewModel>()
        LaunchedEffect(model, shopCardId, screenId) { model.load(shopCardId, screenId) }
        val uiState = model.uiState.collectAsState()
        val handler = remember(onNavigate) { DestinationNavigationHandler { onNavigate(it) } }
        val content = remember(uiState, model, shopCardId, screenId, handler) {
            ComponentScreenContent(uiState, model, shopCardId, screenId ?: "", handler)
        }
        Scaffold(modifier = modifier) { paddingValues -> content(paddingValues) }
    }

    /**
     * Shows [uiState]: a progress while loading, the sections of a loaded screen, or an error
     * with a retry button that calls [retryOrRefresh]. [navigateToRefreshUi] ends a refresh whose
     * screen stays shown when the sections leave the composition.
     */
    @Composable
    fun Screen(
        uiState: UiState,
        navigateToRefreshUi: () -> Unit,
        onNavigate: DestinationNavigationHandler,
        retryOrRefresh: () -> Unit,
        modifier: Modifier,
    ) {
        when (uiState) {
            UiState.Loading -> Box(modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is UiState.Success -> Sections(uiState.screen, onNavigate, modifier)
            is UiState.Loaded -> {
                Sections(uiState.screen, onNavigate, modifier)
                androidx.compose.runtime.DisposableEffect(Unit) { onDispose { navigateToRefreshUi() } }
            }
            is UiState.Error -> Column(
                modifier.verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.error_api_generic),
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                Button(onClick = retryOrRefresh, modifier = Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.retry))
                }
            }
        }
    }

    /** The screen's sections from top to bottom, each placed by its layout. */
    @Composable
    private fun Sections(screen: Screen, onNavigate: DestinationNavigationHandler, modifier: Modifier) {
        val onClick: (Destination) -> Unit = remember(onNavigate) { { onNavigate.navigate(it) } }
        Column(modifier.verticalScroll(rememberScrollState())) {
            for (section in screen.sections) {
                when (val layout = section.layout) {
                    is CarouselLayout -> Carousel(
                        layout, section.component, onClick, Modifier.fillMaxWidth(),
                        androidx.compose.runtime.currentComposer, 0,
                    )
                    is VerticalGridLayout -> VerticalGridLayoutRenderer(
                        layout, section.component, onClick, Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
