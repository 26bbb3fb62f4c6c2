/*
 * Binds a banner row by copying the image URL and title from the model's attributes into the image
 * and text views. Taps on the row and on its button are routed to the handler's URL handling. Each
 * setter stores a value, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views tied to the bits that were
 * set. Bit 1 marks the model, bit 2 the handler and bit 4 a full rebind.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.ui.click.ClickListener;
import app.util.ImageBindingAdapter;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

@SuppressLint("RestrictedApi")
public final class ActionBannerBindingImpl extends ActionBannerBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout container;
    public final ClickListener actionCallback;
    public final ClickListener cardCallback;
    public long dirtyFlags;

    public ActionBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialButton) bindings[3]);

        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        actionCallback = new ClickListener(this, 2);
        cardCallback = new ClickListener(this, 1);
        dirtyFlags = -1;
        // Leaves only bit 4 set, so the first executeBindings fills the image and title and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a bit that a setter sets after this
        // point is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imageUrl = null;
        String title = null;
        HomeModel model = this.model;
        // Mask 5 covers the model bit and the full-rebind bit. A handler-only change gives flags
        // 2, and 2 & 5 = 0 skips this work, because the handler is read only when a tap arrives.
        if ((dirtyFlags & 5) != 0) {
            // A null model or null attributes leave the URL and title null, and those nulls are
            // still handed to the adapters below.
            if (model != null) {
                OriginalHome home = model.getAttributes();
                if (home != null) {
                    imageUrl = home.getImageUrl();
                    title = home.getTitle();
                }
            }
        }
        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapter.loadImage(image, imageUrl);
            TextBindingAdapter.setText(this.titleText, title);
        }
        // Listeners are attached only on a full rebind, since each tap reads the current model and
        // handler itself.
        if ((dirtyFlags & 4) != 0) {
            container.setOnClickListener(cardCallback);
            actionButton.setOnClickListener(actionCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                HomeModel model = this.model;
                HomeViewModel viewModel = this.handler;
                // A tap before both the model and the handler are set does nothing.
                if (!(viewModel != null && model != null)) {
                    break;
                }
                viewModel.handleUrl(model.getLink());
                break;
            }
            case 2: {
                HomeModel model = this.model;
                HomeViewModel viewModel = this.handler;
                if (!(viewModel != null && model != null)) {
                    break;
                }
                viewModel.handleUrl(model.getLink());
                break;
            }
        }
    }

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean a0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setModel(@Nullable HomeModel home) {
        model = home;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses id 7, the same id the other home bindings here use when their model changes.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setHandler(HomeViewModel homeViewModel) {
        this.handler = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


}
