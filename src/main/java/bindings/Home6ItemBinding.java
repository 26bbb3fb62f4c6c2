/*
 * Shows one home-6 entry in its card. Setting the model requests a rebind, after which
 * executeBindings loads the image and title from the entry's attributes, or passes null when the
 * model or attributes are null. The handler matters only on a tap, reached through the click
 * listener that the first full rebind sets on the card.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.ui.callback.ClickListener;
import app.util.ImageBindingAdapter;
import sc.stamp.briralix.BR;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

/**
 * Binds layout home_6_item: the card (slot 0) shows the entry's image (slot 1) and title (slot 2); a tap
 * hands the entry's link to the handler. Dirty bits: 0x1 model, 0x2 handler, 0x4 full rebind.
 */
public class Home6ItemBinding extends app.ui.binding.Home7Binding implements ClickListener.ClickHandler {
    public long dirtyFlags;
    private final ClickListener clickListener = new ClickListener(this, 1);

    public Home6ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private Home6ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        card.setTag(null);
        image.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // The initial flags are only the full-rebind bit 0x4, so the first pass sets the listener
        // and draws whatever model is present.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable HomeModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable HomeViewModel handler) {
        // No rebind is requested here, because the handler drives no view; it is looked up when
        // the card is tapped.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
    }

    @Override
    public void onClick(int sourceId) {
        // Reading each field once keeps the check and the call consistent; a tap with either field
        // unset is dropped.
        HomeModel model = this.model;
        HomeViewModel handler = this.handler;
        if (model != null && handler != null) {
            handler.handleUrl(model.getLink());
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x4L) != 0L) {
            card.setOnClickListener(clickListener);
        }
        // 0x5 covers model 0x1 and full rebind 0x4, so setting only the handler (0x2) skips
        // redrawing the image and title.
        if ((flags & 0x5L) != 0L) {
            OriginalHome attributes = model == null ? null : model.getAttributes();
            ImageBindingAdapter.loadImage(image, attributes == null ? null : attributes.getImageUrl());
            TextBindingAdapter.setText(title, attributes == null ? null : attributes.getTitle());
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
        // A full rebind replaces any pending bits, as it redraws everything they would.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
