/*
 * Adds grid gaps to RecyclerView rows whose Groupie item carries, under the key tag, one of the
 * target factories' class names. Only rows inside a GridLayoutManager are changed. The horizontal
 * spacing is split across the columns, and each row gets the full spacing below it.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder

abstract class SpacingDecoration(
    val tag: String,
    targets: Array<out ItemFactory>
) : RecyclerView.ItemDecoration() {
    val targetTypes = targets.map { it::class.java.name.toString() }.toTypedArray()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The extra must equal the class name string of a target, as built in targetTypes. Any
        // other row leaves this method without setting offsets.
        val itemType = (parent.J(view) as GroupieViewHolder).item.extras[tag]
        if (!targetTypes.contains(itemType)) {
            return
        }
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanIndex = lp.spanIndex
        val spanSize = lp.spanSize
        val columnCount = layoutManager.spanCount / spanSize
        val index = spanIndex / spanSize

        // The instance must be a GridSpacingDecoration so that spacing, edgeSpacing and
        // includeEdge can be read; any other subclass throws ClassCastException here.
        val gridSpacing = this as GridSpacingDecoration
        val isFirstColumn = index == 0
        val isLastColumn = index == columnCount - 1
        // Example: spanCount 4, spanSize 2, spacing 10 and includeEdge true give 2 columns. Column
        // 0 gets left 10 plus edgeSpacing and right 5, and column 1 gets left 5 and right 10 plus
        // edgeSpacing.
        val leftSpace = listOfNotNull(
            ((if (gridSpacing.includeEdge) columnCount - index else index).toFloat() / columnCount * gridSpacing.spacing)
                .takeIf { !isFirstColumn || gridSpacing.includeEdge },
            gridSpacing.edgeSpacing.toFloat()
                .takeIf { isFirstColumn && gridSpacing.includeEdge },
        )

        val rightSpace = listOfNotNull(
            ((if (gridSpacing.includeEdge) index + 1 else columnCount - index - 1).toFloat() / columnCount * gridSpacing.spacing)
                .takeIf { !isLastColumn || gridSpacing.includeEdge },
            gridSpacing.edgeSpacing.toFloat()
                .takeIf { isLastColumn && gridSpacing.includeEdge }
        )

        // 小数点切り捨て
        outRect.top = 0
        outRect.left = leftSpace.sum().toInt()
        outRect.right = rightSpace.sum().toInt()
        outRect.bottom = gridSpacing.spacing
    }
}
