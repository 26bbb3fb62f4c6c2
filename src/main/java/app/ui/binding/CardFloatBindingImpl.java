/*
 * Keeps a bit mask of which bound values changed and pushes only those into the card when R runs.
 * Each setter stores into the superclass field, ORs in its bit, then calls C and c0. R takes and
 * clears the mask under the lock and updates elevation, image and click wiring according to the
 * bits. Clicks come back through onClick, which reads item and listener as they are at click time.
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

public final class CardFloatBindingImpl extends CardFloatBinding implements ClickListener.ClickHandler
{
    /**
     * Bits: 0x1 elevation, 0x2 item, 0x4 listener, and 0x8 the initial pass set by X; read and
     * written under this object's lock.
     */
    public long mDirtyFlags;
    public final ClickListener mClickHandler;
    
    public CardFloatBindingImpl(final d_2 component, final View view) {
        this(component, view, ViewDataBinding.Z(component, view, 2, null, null));
    }
    
    private CardFloatBindingImpl(final d_2 component, final View view, final Object[] bindings) {
        super(component, view, (MaterialCardView)bindings[0], (ImageView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.image.setTag(null);
        this.f0(view);
        // Created before X is called, so the handler exists before any refresh can attach it.
        this.mClickHandler = new ClickListener(this, 1);
        this.X();
    }
    
    @Override
    public final void R() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing the mask in one locked step means a setter racing with R either
            // lands in this pass or leaves its bit for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Float elevation = super.elevation;
        final HomeModel item = super.item;
        float floatValue = 0.0f;
        // Mask 0x9 is the elevation bit or the initial pass; a null elevation falls back to 0.0f,
        // so setElevation(null) gives an elevation of 0.
        if ((0x9L & mDirtyFlags) != 0x0L && elevation != null) {
            floatValue = elevation;
        }
        String imageUrl = null;
        // Mask 0xA is the item bit or the initial pass; a null item or null attributes leave
        // imageUrl null, and that null still reaches loadImage.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            OriginalHome originalHome;
            if (item != null) {
                originalHome = item.getAttributes();
            }
            else {
                originalHome = null;
            }
            if (originalHome != null) {
                imageUrl = originalHome.getImageUrl();
            }
        }
        // The click handler is attached on the initial pass set by X; later item or listener
        // changes do not re-attach it.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.card.setOnClickListener(this.mClickHandler);
        }
        if ((0x9L & mDirtyFlags) != 0x0L) {
            this.card.setCardElevation(floatValue);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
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
            this.mDirtyFlags = 8L;
        }
        this.c0();
    }
    
    @Override
    public final void onClick(final int n) {
        final HomeModel item = super.item;
        final HomeViewModel listener = super.listener;
        // The click id is ignored, and a click does nothing until both listener and item are set.
        if (listener != null && item != null) {
            listener.handleUrl(item.getLink());
        }
    }
    
    @Override
    public final boolean a0(final int n, final int m, final Object o) {
        return false;
    }
    
    @Override
    public final void setElevation(final Float elevation) {
        super.elevation = elevation;
        synchronized (this) {
            // ORed rather than assigned, so other pending bits survive; e.g. setElevation then
            // setItem leaves 0x3, and one R updates both elevation and image.
            this.mDirtyFlags |= 0x1L;
        }
        this.C(3);
        this.c0();
    }
    
    @Override
    public final void setItem(final HomeModel item) {
        super.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.C(7);
        this.c0();
    }
    
    @Override
    public final void setListener(final HomeViewModel listener) {
        // Bit 0x4 is not tested in R, so a new listener is picked up by onClick at the next click.
        super.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.C(18);
        this.c0();
    }
}
