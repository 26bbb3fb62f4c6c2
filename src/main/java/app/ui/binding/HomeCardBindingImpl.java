/*
 * Binds a home card whose image and title come from the model's attributes, and passes the model's
 * link to the handler when the card is tapped. Setters mark bit 1 (model) or bit 2 (handler) and
 * ask for a rebind, and invalidateAll marks bit 4. executeBindings takes and clears the bits, then
 * touches only the views they cover.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.ui.click.ClickListener;
import app.util.ImageBindingAdapter;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

@SuppressLint("RestrictedApi")
public final class HomeCardBindingImpl extends HomeCardBinding2 implements ClickListener.ClickHandler {
    // listeners
    public final ClickListener callback;
    public long dirtyFlags;

    public HomeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the card, the image and the title, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0],
                        (ImageView) bindings[1],
                (TextView) bindings[2]);

        card.setTag(null);
        image.setTag(null);
        title.setTag(null);
        setRootTag(root);

        callback = new ClickListener(this, 1);

        // Replaced right away, because invalidateAll leaves just bit 4, which drives the first
        // full bind.
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imageUrl = null;
        String title = null;
        HomeModel model = this.model;
        // Example: after setModel the flags are 1, and 1 & 5 = 1, so the URL and title are read.
        // With a null model or null attributes both stay null, and the views receive those nulls.
        if ((dirtyFlags & 5) != 0) {
            if (model != null) {
                OriginalHome home = model.getAttributes();
                if (home != null) {
                    imageUrl = home.getImageUrl();
                    title = home.getTitle();
                }
            }
        }
        // Bit 4 appears only after invalidateAll, so the card listener is attached on a full
        // rebind and not on each model change.
        if ((dirtyFlags & 4) != 0) {
            card.setOnClickListener(callback);
        }
        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapter.loadImage(image, imageUrl);
            TextBindingAdapter.setText(this.title, title);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        HomeModel model = this.model;
        HomeViewModel viewModel = this.handler;
        // A tap does nothing while the model or the handler is null.
        if (!(viewModel != null && model != null)) {
            return;
        }

        viewModel.handleUrl(model.getLink());
    }

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean a0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setModel(HomeModel homeModel) {
        model = homeModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setHandler(HomeViewModel homeViewModel) {
        handler = homeViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();

    }
}
