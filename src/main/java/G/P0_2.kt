package G

import androidx.compose.runtime.RecomposeScope

/**
 * State of a snackbar fade animation: the message shown ([a]), the items still animating ([b])
 * and the scope to invalidate when they change ([c]).
 */
class P0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: MutableList<O0_2> = ArrayList()
    @JvmField var c: RecomposeScope? = null
}
