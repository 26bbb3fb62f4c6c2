/*
 * Home list row that shows top banners in an auto-scrolling carousel. Pager, adapter and indicator
 * are wired once, when the view binding is created. bind then restarts a java.util.Timer that
 * pages the carousel, and c cancels that timer so none outlives the row.
 */
package app.home

import android.view.View
import app.ui.binding.CarouselBindingBase
import app.ui.carousel.CarouselTimerTask
import sc.stamp.briralix.data.OriginalHomeMeta
import java.util.Timer

class TopBannerItem(
    private val viewModel: HomeViewModel,
    private val banners: List<OriginalHomeMeta.TopBanner>,
    private val attributes: OriginalHomeMeta.TopBannerAttributes,
) : F6.a_2<a2.a_2>() {
    override fun a(): Int {
        return 2131427419
    }

    override fun initializeViewBinding(view: View): a2.a_2 {
        return CarouselBindingBase.bind(view).apply {
            viewPagerCarousel.attach(viewPager, this@TopBannerItem.attributes.interval)
            viewPager.setup(viewPagerCarousel)
            viewPager.setAdapter(TopBannerPagerAdapter(viewModel, banners, this@TopBannerItem.attributes))
            viewPagerCarousel.setCount(banners.size)
            // The indicator shows only with two or more banners, since a single banner has nothing
            // to page through.
            viewPagerCarousel.setVisibility(
                if (banners.size > 1){ View.VISIBLE } else { View.GONE }
            )
        }
    }

    override fun bind(viewBinding: a2.a_2, position: Int) {
        val binding = viewBinding as CarouselBindingBase
        binding.attributes = attributes
        binding.T()
        val carousel = binding.viewPagerCarousel
        // Restart the auto-scroll timer with the carousel's interval
        val autoScroller = carousel.autoScroller
        // Any earlier timer is cancelled first, so rebinding never leaves two timers paging the
        // same carousel; an interval of 0 or less leaves auto-scroll off.
        autoScroller.timer?.cancel()
        autoScroller.timer = null
        if (autoScroller.intervalMillis > 0L) {
            val timer = Timer()
            autoScroller.timer = timer
            // The first page turn comes one interval after binding, then one every interval: 3000
            // ms gives turns at 3 s, 6 s and 9 s.
            timer.schedule(
                CarouselTimerTask { carousel.showNextPage() },
                autoScroller.intervalMillis,
                autoScroller.intervalMillis,
            )
        }
    }

    override fun c(viewHolder: E6.d_2) {
        val holder = viewHolder as F6.b_2
        holder.u = null
        val binding = holder.v as CarouselBindingBase?
        val carousel = binding?.viewPagerCarousel
        if (carousel != null) {
            val autoScroller = carousel.autoScroller
            autoScroller.timer?.cancel()
            autoScroller.timer = null
        }
    }
}
