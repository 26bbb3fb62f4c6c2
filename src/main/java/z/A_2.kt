/*
 * Measures one lazy-layout item and builds its i_2 record from the index, offset, key, measured
 * placeable and the layout arguments passed in.
 */
package z

import androidx.compose.foundation.lazy.layout.t0

object A_2 {
    /**
     * Measures the item at [index] and wraps the result with the item's key.
     */
    @JvmStatic
    fun a(
        measureScope: androidx.compose.foundation.lazy.layout.w_2,
        index: Int,
        constraintsMaxHeight: Long,
        itemContentFactory: v_2,
        constraints: Long,
        contentType: androidx.compose.ui.Alignment.Horizontal,
        spanRange: J0.k_2,
        isPinItem: Boolean,
        offset: Int
    ): i_2 {
        val key = itemContentFactory.a(index)
        val placeable = measureScope.t0(constraintsMaxHeight, index)
        // Only index and constraintsMaxHeight go to t0 for measuring; offset goes second and
        // constraints fourth, so argument order differs from the parameter list.
        return i_2(
            index,
            offset,
            placeable,
            constraints,
            key,
            contentType,
            spanRange,
            isPinItem
        )
    }
}
