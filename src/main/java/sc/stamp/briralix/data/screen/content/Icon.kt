package sc.stamp.briralix.data.screen.content

/** An icon of a list item or search bar, loaded from [url] (SVG or bitmap). */
data class Icon(val url: String = "") {
    fun getImageUrl(): String = url
}
