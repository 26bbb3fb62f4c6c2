/*
 * Gives a large top margin to the item whose adapter position equals the count that
 * BannerUtils.countItems returns for this list and meta.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

class Home6ItemDecoration(private val meta: OriginalHomeMeta?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        val itemCount = BannerUtils.countItems(parent, meta)
        // Position 0 never gets the margin, so a count of 0 adds no spacing at all.
        if (position != 0) {
            if (itemCount == position) {
                outRect.top =
                    parent.resources.getDimensionPixelSize(R.dimen.home_std2_big_top_margin)
            }
        }
    }
}
