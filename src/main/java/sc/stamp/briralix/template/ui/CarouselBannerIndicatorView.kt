package sc.stamp.briralix.template.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import java.util.Timer

/**
 * The dots under the home's top-banner carousel: one per banner, the current one opaque. It also
 * carries the carousel's auto-scroll state, which the banner item starts and stops, and turns
 * the pager on to the next page when the timer fires.
 */
class CarouselBannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The auto-scroll timer and its period; a period of zero or less means no auto-scroll. */
    class AutoScroller {
        var timer: Timer? = null
        var intervalMillis: Long = 0L
    }

    val autoScroller = AutoScroller()

    private var pager: ViewPager? = null
    private var count = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Follows [pager]'s page and auto-scrolls it every [interval] seconds (none when zero or
     * less).
     */
    fun attach(pager: ViewPager, interval: Number) {
        this.pager = pager
        autoScroller.intervalMillis = (interval.toDouble() * 1000).toLong()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    /** Shows one dot per banner. */
    fun setCount(count: Int) {
        this.count = count
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(0xFF888888.toInt())
                }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
        select(pager?.currentItem ?: 0)
    }

    /** Moves the pager on by one page, back to the first after the last; posted to the UI thread. */
    fun showNextPage() {
        post {
            val pager = pager ?: return@post
            if (count > 1) {
                pager.setCurrentItem((pager.currentItem + 1) % count, true)
            }
        }
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).alpha = if (i == position % maxOf(count, 1)) 1f else 0.3f
        }
    }
}
