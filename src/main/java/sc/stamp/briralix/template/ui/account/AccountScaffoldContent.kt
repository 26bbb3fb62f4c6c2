/*
 * Wraps the account screen in a Material Scaffold and passes the Scaffold's inner padding,
 * together with every value it received, on to AccountScreenContent.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@Composable
fun AccountScaffoldContent(
    stateFlow: State<AccountUiState>,
    scope: CoroutineScope,
    context: Context,
    scaffoldState: ScaffoldState,
    fragment: AccountFragment
) {
    // Passing this same scaffoldState down lets the content reach this Scaffold's snackbar host
    // and drawer.
    Scaffold(scaffoldState = scaffoldState) { padding: PaddingValues ->
        AccountScreenContent(
            padding = padding,
            scope = scope,
            scaffoldState = scaffoldState,
            context = context,
            fragment = fragment,
            stateFlow = stateFlow
        )
    }
}
