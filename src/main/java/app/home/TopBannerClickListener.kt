package app.home

import android.view.View
import sc.stamp.briralix.data.OriginalHomeMeta

/** A tap on a top banner: opens its link through the home view model; banners without one do nothing. */
class TopBannerClickListener(
    private val adapter: TopBannerPagerAdapter,
    private val banner: OriginalHomeMeta.TopBanner,
) : View.OnClickListener {
    override fun onClick(view: View) {
        banner.link?.takeIf { it.isNotEmpty() }?.let { adapter.viewModel.handleUrl(it) }
    }
}
