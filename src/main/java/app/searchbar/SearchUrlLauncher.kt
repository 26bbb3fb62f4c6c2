package app.searchbar

import android.net.Uri
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import sc.stamp.briralix.data.screen.component.SearchBarContent
import sc.stamp.briralix.data.screen.content.Destination

/**
 * Runs as the keyboard action of the search field.
 */
internal class SearchUrlLauncher(
    private val content: SearchBarContent,
    private val onNavigate: (Destination) -> Unit,
    private val query: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The query is added under the parameter name from content.search.query. Query parameters
        // already in the search URL are kept.
        val url = Uri.parse(content.search.url)
            .buildUpon()
            .appendQueryParameter(content.search.query, query.value)
            .build()
            .toString()
        // Search results open in the in-app web view
        val navigationUrl = Uri.parse("native://webview").buildUpon()
            .appendQueryParameter(
                "url",
                url
            ).build().toString()
        // The whole search URL becomes the encoded url parameter of the webview link.
        onNavigate(Destination("", navigationUrl))
    }
}
