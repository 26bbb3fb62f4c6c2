/*
 * Adds a large top margin to the first grid row after the count that BannerUtils.countItems
 * returns for this list and meta. It also splits a small side margin between the two columns of
 * the grid from that count onward. The parity of the count decides which positions form the left
 * column.
 */
package app.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

class Home5ItemDecoration(private val meta: OriginalHomeMeta?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        val itemCount = BannerUtils.countItems(parent, meta)
        if (itemCount != 0) {
            // Positions itemCount and itemCount + 1 form the first grid row. With a count of 0, no
            // top margin is added.
            if ((itemCount == position || itemCount + 1 == position)) {
                outRect.top =
                    parent.resources.getDimensionPixelSize(R.dimen.home_std1_big_top_margin)
            }
        }

        // 2列グリッドの左右の余白を列ごとに振り分ける
        if (position >= itemCount) {
            val smallItemSpacing = parent.resources.getDimensionPixelSize(R.dimen.hori_margin_xs)
            // With count 3, position 3 gets left full and right half, and position 4 gets left
            // half and right full. The outer edges get the full spacing and the gap between the
            // columns also adds up to one full spacing.
            if ((itemCount % 2) == 0) {
                if ((position % 2) == 0) {
                    outRect.left = smallItemSpacing
                    outRect.right = smallItemSpacing / 2
                } else {
                    outRect.left = smallItemSpacing / 2
                    outRect.right = smallItemSpacing
                }
            } else {
                if ((position % 2) == 0) {
                    outRect.left = smallItemSpacing / 2
                    outRect.right = smallItemSpacing
                } else {
                    outRect.left = smallItemSpacing
                    outRect.right = smallItemSpacing / 2
                }
            }
        }
    }
}
