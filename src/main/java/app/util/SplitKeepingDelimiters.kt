package app.util

/** A literal delimiter for [splitKeepingDelimiters]. */
typealias Delimiter = DelimiterSplitter

/**
 * Splits [text] at every delimiter found by [splitters] and keeps the delimiters as parts of
 * their own, in order: splitting "a [x] b" at "[x]" gives "a ", "[x]", " b". The splitters are
 * applied in the order given, so a longer delimiter that contains a shorter one must come first;
 * a part that already is a delimiter is not split again. Empty parts are left out.
 */
fun splitKeepingDelimiters(text: String, vararg splitters: Splitter): List<String> {
    var parts = listOf(text)
    val applied = mutableListOf<Splitter>()
    for (splitter in splitters) {
        parts = parts.flatMap { part ->
            if (applied.any { it.matches(part) } || splitter.matches(part)) {
                listOf(part)
            } else {
                val pieces = splitter.split(part)
                buildList {
                    pieces.forEachIndexed { index, piece ->
                        add(piece)
                        if (index < pieces.size - 1) {
                            splitter.getPart(part, index)?.let(::add)
                        }
                    }
                }
            }
        }
        applied += splitter
    }
    return parts.filter { it.isNotEmpty() }
}
