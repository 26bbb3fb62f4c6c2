package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.home.HomeViewModel;
import sc.stamp.briralix.data.OriginalHomeMeta;

/**
 * The binding of the shop-branch banner row on the home (layout
 * home_common_shop_branch_banner_item): the banner, the home view model it reports to, and the
 * spacing in pixels kept below it.
 */
public abstract class ShopBranchBannerBinding extends ViewDataBinding {
    @Nullable
    protected HomeViewModel viewModel;
    @Nullable
    protected OriginalHomeMeta.ShopBranchBanner banner;
    protected float bottomSpacing;

    protected ShopBranchBannerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setBanner(@Nullable OriginalHomeMeta.ShopBranchBanner banner);

    public abstract void setBottomSpacing(float bottomSpacing);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OriginalHomeMeta.ShopBranchBanner getBanner() {
        return banner;
    }

    public float getBottomSpacing() {
        return bottomSpacing;
    }

    /** The binding of an inflated banner row. */
    public static ShopBranchBannerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
