package flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** See [compose.collectState]. */
@Composable
fun <T> StateFlow<T>.collectAsRememberedState(): State<T> = collectAsState()
