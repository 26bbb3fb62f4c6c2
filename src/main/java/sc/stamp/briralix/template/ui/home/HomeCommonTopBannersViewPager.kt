package sc.stamp.briralix.template.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import sc.stamp.briralix.template.ui.CarouselBannerIndicatorView
import kotlin.math.roundToInt

/**
 * The pager of the home's top-banner carousel. Its height follows its width by the banner
 * attributes' aspect ratio (of the page, the side paddings left out), and the side paddings in dp
 * let the neighbouring banners peek in.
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
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio <= 0f || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = ((width - paddingLeft - paddingRight) / aspectRatio).roundToInt() + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    private fun px(dp: Float) = (dp * resources.displayMetrics.density).roundToInt()
}
