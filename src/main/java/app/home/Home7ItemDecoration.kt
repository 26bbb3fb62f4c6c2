/*
 * Spaces a list of leading items followed by a two-column grid. The item at the start count from
 * BannerUtils.countItems gets a large top margin. Grid items from the third one on get a medium
 * top margin on their first row, and a small margin on their outer side.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

class Home7ItemDecoration(private val meta: OriginalHomeMeta?) : RecyclerView.ItemDecoration() {

    /**
     * This value is fixed at 2 and is not read from the layout manager, so all the position
     * arithmetic here assumes two columns.
     */
    private val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val startCount = BannerUtils.countItems(parent, meta)
        if (startCount != 0) {
            if (startCount == position) {
                outRect.top =
                    parent.resources.getDimensionPixelSize(R.dimen.home_std3_big_top_margin)
            }
        }

        // 先頭2件より後のグリッドに上と左右の余白を付ける
        if (position >= startCount + spanCount) {
            // startCount + spanCount + spanCount - 1 equals startCount + 3. With startCount 1,
            // positions 3 and 4 get this top margin.
            if (position == startCount + spanCount || position == startCount + spanCount + spanCount - 1) {
                // getDimension().toInt() truncates the pixel value, while getDimensionPixelSize,
                // used elsewhere, rounds it.
                outRect.top = parent.resources.getDimension(R.dimen.hori_margin_md).toInt()
            }

            // The parity of startCount sets which column a position is in. With startCount 1, odd
            // position 3 gets a left margin and even position 4 gets a right margin, and the inner
            // sides stay 0.
            if ((startCount % 2) == 0) {
                if ((position % 2) == 0) {
                    outRect.left = parent.resources.getDimension(R.dimen.hori_margin_sm).toInt()
                } else {
                    outRect.right = parent.resources.getDimension(R.dimen.hori_margin_sm).toInt()
                }
            } else {
                if ((position % 2) == 0) {
                    outRect.right = parent.resources.getDimension(R.dimen.hori_margin_sm).toInt()
                } else {
                    outRect.left = parent.resources.getDimension(R.dimen.hori_margin_sm).toInt()
                }
            }
        }
    }
}
