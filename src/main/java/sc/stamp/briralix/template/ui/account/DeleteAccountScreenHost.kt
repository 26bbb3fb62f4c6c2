package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** The delete-account screen with its error handling, as long as it is shown. */
@Composable
fun DeleteAccountScreenHost(viewModel: DeleteAccountViewModel, fragment: DeleteAccountFragment) {
    LaunchedEffect(viewModel) { DeleteAccountStateCollector(viewModel, fragment).collectState() }
    DeleteAccountHost(viewModel, fragment)()
}
