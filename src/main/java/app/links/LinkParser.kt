package app.links

import android.net.Uri
import app.navigation.LinkAction

/**
 * Reads an app item's link. Links to component screens name them under `screens`, either as the
 * host of an app-scheme link (`<scheme>://screens/<id>`) or as a path segment
 * (`https://<host>/screens/<id>`); every other link is a page.
 */
object LinkParser {
    private const val SCREENS = "screens"

    @JvmStatic
    fun parse(link: String): LinkAction? {
        if (link.isBlank()) return null
        val uri = Uri.parse(link)
        val isScreen = uri.host == SCREENS || uri.pathSegments.dropLast(1).lastOrNull() == SCREENS
        return if (isScreen && uri.pathSegments.isNotEmpty()) LinkAction.Screen(uri) else LinkAction.Page(uri)
    }
}
