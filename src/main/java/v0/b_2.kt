package v0

import androidx.compose.ui.text.AnnotatedString

/** Text with styled ranges and annotations. */
typealias b_2 = AnnotatedString

/** The URL annotations covering [start] to [end]. */
fun AnnotatedString.a(start: Int, end: Int): List<AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation>> =
    getLinkAnnotations(start, end)

/** What a range of an annotated string carries (its annotation). */
val <T> AnnotatedString.Range<T>.a: T get() = item
