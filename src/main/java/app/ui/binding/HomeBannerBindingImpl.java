/*
 * Binds a home banner row whose image and title come from the model's attributes, and turns a tap
 * anywhere on the container into a URL request on the listener. It uses the same dirty-bit scheme
 * as the other row bindings: bit 1 for the model, bit 2 for the listener and bit 4 for a full
 * rebind. The setters set these bits and executeBindings consumes them.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.ui.click.ClickListener;
import app.util.ImageBindingAdapter;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

@SuppressLint("RestrictedApi")
public final class HomeBannerBindingImpl extends HomeSimpleBinding implements ClickListener.ClickHandler {

    public final ClickListener callback;
    /**
     * The -1 starting value is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2]);
        imageView.setTag(null);

        container.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imageUrl = null;
        String title = null;
        HomeModel model = this.model;
        // Only a model change or a full rebind refreshes the views. Setting the listener alone
        // gives flags 2, which leaves them as they are.
        if ((dirtyFlags & 5) != 0) {
            if (model != null) {
                OriginalHome home = model.getAttributes();
                if (home != null) {
                    imageUrl = home.getImageUrl();
                    title = home.getTitle();
                }
            }
        }
        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapter.loadImage(imageView, imageUrl);
            TextBindingAdapter.setText(titleView, title);
        }

        // The container's listener is set once per full rebind, and the listener and model are
        // looked up at tap time.
        if ((dirtyFlags & 4) != 0) {
            container.setOnClickListener(callback);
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
        HomeViewModel listener = this.listener;
        // Taps are ignored until both the model and the listener have been set.
        if (!(listener != null && model != null)) {
            return;
        }
        listener.handleUrl(model.getLink());

    }

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean a0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setListener(HomeViewModel homeViewModel) {
        this.listener = homeViewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setModel(HomeModel homeModel) {
        this.model = homeModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
