/*
 * Adds a top offset to the one item whose adapter position equals the item count HomeItemsBuilder
 * computes for the parent and meta.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

class MetaSpacingDecoration(
        private val meta: OriginalHomeMeta?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val adjustedItemCount = parent.getChildAdapterPosition(view)
        val totalItemCount = HomeItemsBuilder.countItems(parent, meta)
        // Example: a count of 4 offsets the child at position 4, while a count of 0 offsets
        // nothing.
        if (totalItemCount != 0 && totalItemCount == adjustedItemCount) {
            outRect.top = parent.resources.getDimensionPixelSize(2131099810)
        }
    }
}
