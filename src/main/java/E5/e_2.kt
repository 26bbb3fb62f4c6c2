package E5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.StateFlow

/** Snapshot-state helpers in the compiled forms the code calls. */
object e_2 {
    /**
     * rememberUpdatedState: one state per call site that always holds the latest [value], so a
     * long-lived effect reads the current one without being restarted.
     */
    @JvmStatic
    fun <T> A(value: T, composer: Composer): MutableState<T> {
        val call: @Composable () -> MutableState<T> = {
            remember { mutableStateOf(value) }.apply { this.value = value }
        }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> MutableState<T>)(composer, 0)
    }

    /**
     * collectAsState for a StateFlow: a state seeded with the flow's current value and updated
     * with every emission while the call site stays in the composition.
     */
    @JvmStatic
    fun <T> k(flow: StateFlow<T>, composer: Composer): MutableState<T> {
        val call: @Composable () -> MutableState<T> = {
            val state = remember(flow) { mutableStateOf(flow.value) }
            LaunchedEffect(flow) { flow.collect { state.value = it } }
            state
        }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> MutableState<T>)(composer, 0)
    }

    /** mutableStateOf with an explicit policy. */
    @JvmStatic
    fun <T> x(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
