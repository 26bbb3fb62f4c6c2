/*
 * Gives a top margin to the item whose adapter position equals the count that
 * BannerUtils.countItems returns for this list and meta.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

class HomeTailItemDecoration(private val meta: OriginalHomeMeta?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 is skipped before the count is computed, so a count of 0 adds no margin.
        if (position != 0) {
            val itemCount = BannerUtils.countItems(parent, meta)
            if (itemCount == position) {
                // toInt() truncates the pixel value from getDimension.
                outRect.top = parent.resources.getDimension(R.dimen.home_tail_top_margin).toInt()
            }
        }
    }
}
