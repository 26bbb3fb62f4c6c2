package sc.stamp.briralix.data

/**
 * A shortcut item of the toolbar menu, built from a SHORTCUT app item: a link into the app
 * ([Type.Link], routed like any app link) or a web page ([Type.WebView]). Its icon is the uploaded
 * [iconUrl], else the bundled [iconResourceId].
 */
data class UniversalNavigationItem(
    val title: String,
    val type: Type,
    val link: String?,
    val iconUrl: String?,
    val iconResourceId: Int? = null,
) {
    enum class Type { Link, WebView }
}
