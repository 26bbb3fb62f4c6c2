package V6

/** The last element, or null for an empty list (e.g. the last path segment of a URI). */
fun <T> List<T>.b0(): T? = lastOrNull()
