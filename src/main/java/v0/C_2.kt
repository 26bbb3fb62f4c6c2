package v0

import androidx.compose.ui.text.LinkAnnotation

/** A link annotation of an annotated string. */
typealias C_2 = LinkAnnotation.Url

/** The link's URL. */
val LinkAnnotation.Url.a: String get() = url
