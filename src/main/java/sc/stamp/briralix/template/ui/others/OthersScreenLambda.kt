package sc.stamp.briralix.template.ui.others

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import flow.collectAsRememberedState

internal class OthersScreenLambda(private val fragment: OthersFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = fragment.viewModel().stateFlow.collectAsRememberedState()
        val scaffoldState = rememberScaffoldState()
        // Keyed on the state value, so onStateChanged runs once per distinct state. Equal
        // consecutive states do not run it again, and a new state cancels a run still in progress.
        LaunchedEffect(state.value) {
            fragment.onStateChanged(state.value)
        }
        // The content class is called from a lambda: the Compose compiler gives a class that
        // implements a composable function type no bridge for the Scaffold's generic call.
        val content = OthersContentLambda(fragment, state)
        Scaffold(
            scaffoldState = scaffoldState,
            content = { padding -> content(padding) })
    }
}
