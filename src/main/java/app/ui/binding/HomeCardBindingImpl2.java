/*
 * Shows a card row's image and routes card clicks to the listener, refreshing views from a dirty
 * bit mask. setItem and setListener store their value, OR in 0x1 or 0x2, then call C and c0. R
 * takes and clears the mask, reloads the image when the item changed or on the first pass, and
 * attaches the click handler on the first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;

import com.google.android.material.card.MaterialCardView;

import callback.ClickListener;
import app.home.HomeViewModel;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;
import app.util.ImageBindingAdapter;

public final class HomeCardBindingImpl2 extends HomeCardBinding3 implements ClickListener.ClickHandler
{
    /**
     * Bits: 0x1 item, 0x2 listener, and 0x4 the initial pass set by X; accessed under this
     * object's lock.
     */
    public long mDirtyFlags;
    public final ClickListener mCallback1;
    
    public HomeCardBindingImpl2(final d_2 component, final View view) {
        this(component, view, ViewDataBinding.Z(component, view, 2, null, null));
    }
    
    private HomeCardBindingImpl2(final d_2 component, final View view, final Object[] bindings) {
        super(component, view, (MaterialCardView)bindings[0], (ImageView)bindings[1]);
        // Replaced by X at the end of the constructor, which leaves just 0x4.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.image.setTag(null);
        this.f0(view);
        this.mCallback1 = new ClickListener(this, 1);
        this.X();
    }
    
    @Override
    public final void R() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeModel item = super.item;
        String imageUrl = null;
        // Mask 0x5 is the item bit or the initial pass; e.g. after setItem alone the mask is 0x1,
        // so the image reloads while the click wiring is left untouched.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            OriginalHome originalHome;
            if (item != null) {
                originalHome = item.getAttributes();
            }
            else {
                originalHome = null;
            }
            // A null item or null attributes leave imageUrl null, and loadImage is still called
            // with it.
            if (originalHome != null) {
                imageUrl = originalHome.getImageUrl();
            }
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.card.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            ImageBindingAdapter.loadImage(this.image, imageUrl);
        }
    }
    
    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void X() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.c0();
    }
    
    @Override
    public final void onClick(final int n) {
        final HomeModel item = super.item;
        final HomeViewModel listener = super.listener;
        // The click id is ignored; a click does nothing until both listener and item are set, and
        // it uses the item's link at click time.
        if (listener != null && item != null) {
            listener.handleUrl(item.getLink());
        }
    }
    
    @Override
    public final boolean a0(final int n, final int m, final Object o) {
        return false;
    }
    
    @Override
    public final void setItem(final HomeModel item) {
        super.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.C(7);
        this.c0();
    }
    
    @Override
    public final void setListener(final HomeViewModel listener) {
        super.listener = listener;
        synchronized (this) {
            // R does not test 0x2, so a new listener needs no view update; onClick reads it
            // directly.
            this.mDirtyFlags |= 0x2L;
        }
        this.C(18);
        this.c0();
    }
}
