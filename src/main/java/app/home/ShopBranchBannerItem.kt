/*
 * Home list row that binds a shop branch banner and the view model into ShopBranchBannerBinding,
 * with optional bottom spacing.
 */
package app.home

import android.view.View
import app.ui.binding.ShopBranchBannerBinding
import sc.stamp.briralix.data.OriginalHomeMeta

class ShopBranchBannerItem(
    private val viewModel: HomeViewModel,
    private val banner: OriginalHomeMeta.ShopBranchBanner,
    private val showPadding: Boolean,
) : F6.a_2<a2.a_2>() {
    override fun a(): Int {
        return 2131427418
    }

    override fun initializeViewBinding(view: View): a2.a_2 {
        return ShopBranchBannerBinding.bind(view)
    }

    override fun bind(viewBinding: a2.a_2, position: Int) {
        val binding = viewBinding as ShopBranchBannerBinding
        // getDimension gives the size in pixels as a float; with showPadding false, or no context,
        // the spacing is 0f.
        val paddingPx = if (showPadding) {
            binding.root.context?.resources?.getDimension(2131099734) ?: 0f
        } else {
            0f
        }
        binding.viewModel = viewModel
        binding.banner = banner
        binding.bottomSpacing = paddingPx
        binding.T()
    }
}
