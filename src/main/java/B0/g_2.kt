package B0

/** String concatenation of three parts, as the compiled code builds its messages. */
object g_2 {
    @JvmStatic
    fun f(first: String?, second: Any?, third: String?): String = first + second + third
}
