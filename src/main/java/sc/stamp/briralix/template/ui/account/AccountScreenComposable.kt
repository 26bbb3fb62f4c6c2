/*
 * Turns the account view model's state into Compose state, reruns AccountStateEffect on each
 * change, and draws the scaffolded content under the current screen style and app theme, handing
 * the state, scaffold state, Context and coroutine scope down.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import locals.LocalScreenStyle
import settings.AppSettings
import styling.screenStyle
import theming.LocalAppTheme

@Composable
fun AccountScreenComposable(fragment: AccountFragment) {
    val stateFlow = fragment.accountViewModel.state.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the state value, so a new unequal state cancels the running effect and starts a
    // fresh one, while an equal value does not rerun it.
    LaunchedEffect(key1 = stateFlow.value, block = {
        AccountStateEffect(fragment, stateFlow).run()
    })
    CompositionLocalProvider(
        LocalScreenStyle provides screenStyle(),
        LocalAppTheme provides AppSettings.instance.current().theme.value
    ) {
        AccountScaffoldContent(
            stateFlow = stateFlow,
            scope = scope,
            context = context,
            scaffoldState = scaffoldState,
            fragment = fragment
        )
    }
}
