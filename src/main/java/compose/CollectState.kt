package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** This flow's current value as Compose state; the screen recomposes on each new value. */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()
