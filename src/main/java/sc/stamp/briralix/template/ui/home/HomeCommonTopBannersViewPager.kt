package sc.stamp.briralix.template.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import sc.stamp.briralix.template.ui.CarouselBannerIndicatorView
import kotlin.math.roundToInt

/**
 * The home top-banner pager: its height follows its width by the banners' aspect ratio
 * (width / height; 0 keeps the layout's height), the side paddings are set in dp, and while the
 * user drags a page the carousel's auto-scroll pauses.
 */
class HomeCommonTopBannersViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private var aspectRatio = 0f
    private var indicator: CarouselBannerIndicatorView? = null
    private var pausedInterval = 0L

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        requestLayout()
    }

    fun setPaddingDpLeft(dp: Number) = setPadding(px(dp), paddingTop, paddingRight, paddingBottom)

    fun setPaddingDpRight(dp: Number) = setPadding(paddingLeft, paddingTop, px(dp), paddingBottom)

    /** Ties the pager to [indicator], whose auto-scroller it holds back during a drag. */
    fun setup(indicator: CarouselBannerIndicatorView) {
        this.indicator = indicator
        clipToPadding = false
    }

    private fun px(dp: Number) = (dp.toFloat() * resources.displayMetrics.density).roundToInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio <= 0f) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = ((width - paddingLeft - paddingRight) / aspectRatio).roundToInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val scroller = indicator?.autoScroller
        if (scroller != null) when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (scroller.intervalMillis > 0) {
                pausedInterval = scroller.intervalMillis
                scroller.intervalMillis = 0
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pausedInterval > 0) {
                scroller.intervalMillis = pausedInterval
                pausedInterval = 0
            }
        }
        return super.onTouchEvent(ev)
    }
}
