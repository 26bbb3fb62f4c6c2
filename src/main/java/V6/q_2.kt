package V6

/** Mutable-list helpers the compiled code calls statically. */
object q_2 {
    /** Removes every element of [list] matching [predicate]; true when any was removed. */
    @JvmStatic
    fun <T> P(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
