package G

import androidx.compose.runtime.Composer

/** Closing steps of hand-written inline layouts (an R8 outline of ComposerImpl.end calls). */
object l0_2 {
    /** Closes four groups in order: a true flag ends a node, a false one a replaceable group. */
    @JvmStatic
    fun f(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) end(composer, isNode)
    }

    /** The fixed closing sequence of a Row, Column or Box: group, node, group, group. */
    @JvmStatic
    fun e(composer: Composer) = f(composer, false, true, false, false)

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
