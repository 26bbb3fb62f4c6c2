package sc.stamp.briralix.data.screen.content

import w8.NavigationUri

/**
 * Where a tap on a component leads: [uri] is a `native://…` screen link or a web URL, and [title]
 * becomes the title of the opened screen.
 */
data class Destination(
    val title: String = "",
    val uri: String = "",
) {
    /** The screen or page [uri] names, as the component screen routes it. */
    fun toNavigationUri(): NavigationUri = NavigationUri.parse(uri)
}
