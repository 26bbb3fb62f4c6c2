/*
 * Binds a shop-branch banner row whose only view work is the bottom padding of its root.
 * setBottomSpacing and setBanner request a rebind, while setViewModel only stores the view model
 * and marks its bit. executeBindings reapplies the padding when the spacing changed or on a full
 * rebind, and leaves the other paddings alone.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.home.HomeViewModel;
import sc.stamp.briralix.data.OriginalHomeMeta;

/**
 * Binds layout home_common_shop_branch_banner_item: the row's root keeps the requested spacing
 * below the banner. Dirty bits: 0x1 view model, 0x2 banner, 0x4 spacing, 0x8 full rebind.
 */
public class ShopBranchBannerBinding extends app.ui.binding.ShopBranchBannerBinding {
    public long dirtyFlags;
    private final View rootView;

    public ShopBranchBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShopBranchBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 is the row's root, the only view this binding maps.
        rootView = (View) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setBanner(@Nullable OriginalHomeMeta.ShopBranchBanner banner) {
        // A new banner requests a rebind, but its bit 0x2 lies outside the padding mask, so that
        // pass changes no view.
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBottomSpacing(float bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0xcL) != 0L) {
            // 0xc is spacing 0x4 plus full rebind 0x8; left, top and right padding are kept, and
            // the float is rounded to whole pixels, so 12.6 becomes 13.
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), Math.round(bottomSpacing));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
