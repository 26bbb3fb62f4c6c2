package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import sc.stamp.briralix.data.OriginalHomeMeta;
import sc.stamp.briralix.template.ui.CarouselBannerIndicatorView;
import sc.stamp.briralix.template.ui.home.HomeCommonTopBannersViewPager;

/**
 * The binding of the home's top-banner carousel (layout home_common_top_banners_item): the banner
 * pager, its page indicator, and the banner attributes (ratio, padding) it is laid out by.
 */
public abstract class CarouselBindingBase extends ViewDataBinding {
    public final HomeCommonTopBannersViewPager pager;
    public final CarouselBannerIndicatorView indicator;
    @Nullable
    protected OriginalHomeMeta.TopBannerAttributes mBanner;

    protected CarouselBindingBase(Object bindingComponent, View root, HomeCommonTopBannersViewPager pager, CarouselBannerIndicatorView indicator) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.indicator = indicator;
    }

    public abstract void setBannerAttributes(@Nullable OriginalHomeMeta.TopBannerAttributes attributes);

    @Nullable
    public OriginalHomeMeta.TopBannerAttributes getAttributes() {
        return mBanner;
    }

    public void setAttributes(@Nullable OriginalHomeMeta.TopBannerAttributes attributes) {
        setBannerAttributes(attributes);
    }

    /** The banner pager, as the banner item names it. */
    public HomeCommonTopBannersViewPager getViewPager() {
        return pager;
    }

    /** The page indicator, which also drives the carousel's auto-scroll. */
    public CarouselBannerIndicatorView getViewPagerCarousel() {
        return indicator;
    }

    /** The binding of an inflated carousel row. */
    public static CarouselBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
