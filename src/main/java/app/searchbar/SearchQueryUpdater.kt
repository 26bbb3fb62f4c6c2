/*
 * A (String) -> Unit that overwrites the shared query state with each string it receives.
 */
package app.searchbar

import androidx.compose.runtime.MutableState

internal class SearchQueryUpdater(
    private val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(query: String) {
        state.value = query
    }
}
