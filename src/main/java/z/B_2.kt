/*
 * Builds a layout result sized from the content plus U and V, each passed with y through J0.b_2,
 * with no alignment lines and the caller's placement.
 */
package z

import androidx.compose.foundation.lazy.layout.w

class B_2(
    private val x: androidx.compose.foundation.lazy.layout.w_2,
    private val y: Long,
    private val U: Int,
    private val V: Int
) : (Int, Int, Function1<*, Unit>) -> Any {

    override fun invoke(
        width: Int,
        height: Int,
        placement: Function1<*, Unit>
    ): Any {
        val maxX = J0.b_2.f(y, width + U)
        val maxY = J0.b_2.e(y, height + V)
        return x.w(
            maxX,
            maxY,
            emptyMap(),
            placement
        )
    }
}
