package G

/** One message in a snackbar fade animation: its key ([a]) and the transition drawing it ([b]). */
class O0_2(@JvmField val a: Any?, @JvmField val b: Function3<*, *, *, *>?)
