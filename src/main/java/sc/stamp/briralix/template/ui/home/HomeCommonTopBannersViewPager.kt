package sc.stamp.briralix.template.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import sc.stamp.briralix.template.ui.CarouselBannerIndicatorView
import kotlin.math.roundToInt

/**
 * The pager of the home's top-banner carousel. Its height follows its width by the banner
 * attributes' aspect ratio (of the page, the side paddings left out), and the side paddings in dp
 * let the neighbouring banners peek in.
 * The home top-banner pager: its height follows its width by the banners' aspect ratio
 * (width / height; 0 keeps the layout's height), the side paddings are set in dp, and while the
 * user drags a page the carousel's auto-scroll pauses.
 */
class HomeCommonTopBannersViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private var aspectRatio = 0f

    init {
        clipToPadding = false
    }

    /** Width over height of one banner; zero or less keeps the measured height. */
    fun setAspectRatio(ratio: Float) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            requestLayout()
        }

    fun setPaddingDpLeft(dp: Float) = setPadding(px(dp), paddingTop, paddingRight, paddingBottom)

    fun setPaddingDpRight(dp: Float) = setPadding(paddingLeft, paddingTop, px(dp), paddingBottom)

    /** Stops [indicator]'s auto-scroll once the user drags a banner; the next bind restarts it. */
    fun setup(indicator: CarouselBannerIndicatorView) {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_DRAGGING) {
                    indicator.autoScroller.timer?.cancel()
                    indicator.autoScroller.timer = null
                }
            }
        })

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio <= 0f || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = ((width - paddingLeft - paddingRight) / aspectRatio).roundToInt() + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))

    private fun px(dp: Float) = (dp * resources.displayMetrics.density).roundToInt()
    private var indicator: CarouselBannerIndicatorView? = null
    private var pausedInterval = 0L

        aspectRatio = ratio
        requestLayout()

    fun setPaddingDpLeft(dp: Number) = setPadding(px(dp), paddingTop, paddingRight, paddingBottom)

    fun setPaddingDpRight(dp: Number) = setPadding(paddingLeft, paddingTop, px(dp), paddingBottom)

    /** Ties the pager to [indicator], whose auto-scroller it holds back during a drag. */
        this.indicator = indicator

    private fun px(dp: Number) = (dp.toFloat() * resources.displayMetrics.density).roundToInt()

        if (aspectRatio <= 0f) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = ((width - paddingLeft - paddingRight) / aspectRatio).roundToInt()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val scroller = indicator?.autoScroller
        if (scroller != null) when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (scroller.intervalMillis > 0) {
                pausedInterval = scroller.intervalMillis
                scroller.intervalMillis = 0
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pausedInterval > 0) {
                scroller.intervalMillis = pausedInterval
                pausedInterval = 0
        return super.onTouchEvent(ev)
}
