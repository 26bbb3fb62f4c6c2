package V6

/** List helpers the compiled code calls statically. */
object s_2 {
    /** The last element of [list], or null when it is empty. */
    @JvmStatic
    fun <T> b0(list: List<T>): T? = list.lastOrNull()
}
