/*
 * Item decoration that adds top spacing to the first home list row after the header rows, using
 * countItems to learn how many header rows come before it.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

class HomeItemDecoration(
    private val meta: OriginalHomeMeta?,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.countItems(meta)
        if (itemCount == 0) return
        // Header rows fill positions 0 to itemCount-1, so with 3 header rows the row at position 3
        // gets the offset.
        if (position == itemCount) {
            // Add spacing above the first item after the header items.
            outRect.top = parent.resources.getDimensionPixelSize(2131099809)
        }
    }
}
