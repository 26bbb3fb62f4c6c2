package sc.stamp.briralix.data

/** A shortcut item of the top-right menu: a screen of the app, or a web page. */
data class UniversalNavigationItem(
    val title: String,
    val iconUrl: String?,
    val url: String,
    val type: Type,
    val badge: Badge? = null,
) {
    enum class Type { Native, WebView, Browser }
}
