package sc.stamp.briralix.data

/** A message from the server made of a title and a text (e.g. after a password reset). */
data class TitleAndDetail(val title: String?, val detail: String?)
