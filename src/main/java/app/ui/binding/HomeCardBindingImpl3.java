/*
 * Binds a home card with an image: it sets the card's elevation, loads the image URL, and on click
 * sends the item's link to the view model's handleUrl. mElevation, mItem and mListener live in
 * CardFloatLayoutBinding. Each setter here stores one of them and sets its bit (1, 2 or 4) in
 * mDirtyFlags. R then redraws only what those bits, or the force bit 8, cover.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.home.HomeViewModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

public final class HomeCardBindingImpl3 extends CardFloatLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Click callback with source id 1, attached to the card in R only on a forced pass.
     */
    @Nullable
    public final ClickListener mCallback2;
    public long mDirtyFlags;

    public HomeCardBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // Z's array holds the card at index 0 and the image at index 1, as the casts in the
        // private constructor show.
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once and handed on, since the super call needs them.
    private HomeCardBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[0],
                (ImageView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.image.setTag(null);
        f0(root);
        this.mCallback2 = new ClickListener(this, 1);
        X();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void X() {
        synchronized (this) {
            // Only the force bit is set, so the first R sets the listener, the elevation and the
            // image together.
            this.mDirtyFlags = 8;
        }
        c0();
    }

    @Override
    public final boolean a0(int index, int localFieldId, Object obj) {
        return false;
    }

    @Override
    public final void R() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Float floatElevation = this.mElevation;
        HomeModel item = this.mItem;
        String imageUrl = null;
        // Mask 9 is the elevation bit plus the force bit. A null elevation becomes 0.0f, so a
        // forced pass before setElevation still gives the card an elevation of zero.
        float elevation = (dirtyFlags & 9) != 0 && floatElevation != null ? floatElevation : 0.0f;
        // Mask 10 is the item bit plus the force bit. A null item or null attributes leave
        // imageUrl null, and loadImage still receives it.
        if ((dirtyFlags & 10) != 0) {
            OriginalHome attributes = null;
            if (item != null) {
                attributes = item.getAttributes();
            }
            if (attributes != null) {
                imageUrl = attributes.getImageUrl();
            }
        }
        // If setItem and setElevation both run before R, the flags are 3. Then 3 & 9 and 3 & 10
        // are nonzero, so elevation and image update, but 3 & 8 is zero, so the click listener is
        // left alone.
        if ((dirtyFlags & 8) != 0) {
            this.card.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 9) != 0) {
            this.card.setCardElevation(elevation);
        }
        if ((dirtyFlags & 10) != 0) {
            ImageBindingAdapter.loadImage(this.image, imageUrl);
        }
    }

    @Override
    public final void setElevation(@Nullable Float elevation) {
        this.mElevation = elevation;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        C(3);
        c0();
    }

    @Override
    public final void setItem(@Nullable HomeModel item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        C(7);
        c0();
    }

    @Override
    public final void setListener(@Nullable HomeViewModel viewModel) {
        this.mListener = viewModel;
        synchronized (this) {
            // The listener bit changes no view in R, since the view model is only read when the
            // card is clicked.
            this.mDirtyFlags |= 4L;
        }
        C(18);
        c0();
    }

    @Override
    public final void onClick(int sourceId) {
        HomeModel item = this.mItem;
        HomeViewModel viewModel = this.mListener;
        // A click needs both a view model and an item; if either is missing, nothing happens.
        if (viewModel != null && item != null) {
            viewModel.handleUrl(item.getLink());
        }
    }
}
