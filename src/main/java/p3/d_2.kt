package p3

/** A datatransport event store step that yields its result, as the merged callbacks read it with `d()`. */
fun interface d_2 {
    fun d(): Any?
}
