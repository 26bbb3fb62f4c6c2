/*
 * Pager adapter that makes one ImageView per top banner: d builds, adds and returns it, e matches
 * a page view to that returned object by identity, and a removes it again.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.ImageBindingAdapter
import sc.stamp.briralix.data.OriginalHomeMeta
import kotlin.math.roundToInt

class TopBannerPagerAdapter(
    val viewModel: HomeViewModel,
    val banners: List<OriginalHomeMeta.TopBanner>,
    val attributes: OriginalHomeMeta.TopBannerAttributes,
) : b2.a_2() {
    override fun e(view: View, object_: Any): Boolean {
        return view === object_ as ImageView
    }

    override fun b(): Int {
        return banners.size
    }

    override fun d(container: ViewGroup, position: Int): Any {
        val banner = banners[position]
        // Attribute sizes are in dp and are scaled by screen density: a left padding of 8 at
        // density 3.0 gives 24 px.
        val paddingLeftPx = (attributes.padding.left * container.context.resources.displayMetrics.density).roundToInt()
        val paddingRightPx = (attributes.padding.right * container.context.resources.displayMetrics.density).roundToInt()
        val cornerRadiusPx = (attributes.cornerRadius * container.context.resources.displayMetrics.density).roundToInt()

        val img = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The two calls set left and then right padding, each keeping the other sides as they
            // currently are.
            setPadding(paddingLeftPx, paddingTop, paddingRight, paddingBottom)
            setPadding(paddingLeft, paddingTop, paddingRightPx, paddingBottom)
            ImageBindingAdapter.loadImage(this, banner.imageUrl, cornerRadiusPx, false)
            setOnClickListener(TopBannerClickListener(this@TopBannerPagerAdapter, banner))
        }
        container.addView(img)
        return img
    }

    override fun a(container: ViewGroup, object_: Any) {
        container.removeView(object_ as View)
    }
}
