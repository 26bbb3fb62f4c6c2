package sc.stamp.briralix.data

/** An article card of a home page: picture, label, title, teaser and the page it opens. */
data class Article(
    val title: String = "",
    val label: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val url: String = "",
)
