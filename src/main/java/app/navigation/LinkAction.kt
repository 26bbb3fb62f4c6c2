package app.navigation

import android.net.Uri

/** What an app item's link asks for, as [app.links.LinkParser] reads it. */
sealed class LinkAction {
    /** A server-defined component screen; its id is the link's last path segment. */
    data class Screen(val uri: Uri) : LinkAction()

    /** Any other page. */
    data class Page(val uri: Uri) : LinkAction()
}
