/*
 * Binds a layout holding an app bar, a toolbar and an image. The visible flag shows or removes the
 * image, and the title string is handed to the image loader. Setters record dirty bits (1 for
 * visible, 2 for title, 4 for a full rebind) and request a rebind, and executeBindings consumes
 * those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.util.ImageBindingAdapter;
import sc.stamp.briralix.R;

public final class AppBarBindingImpl extends AppBarBinding2 {

    /**
     * Puts the app bar in slot 2 and the toolbar in slot 3 of the four-entry array that the
     * constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.toolbar, 3);
    }

    public long dirtyFlags;
    @NonNull
    public final ImageView imageView;


    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialToolbar) bindings[3]);

        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        dirtyFlags = -1;
        // Overwrites the -1 with bit 4 alone, so the first pass sets both the image and its
        // visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visible = this.visible;
        String title = this.title;
        // Defaults to GONE, so a false visible flag removes the image from the layout rather than
        // only hiding it.
        int visibility = View.GONE;
        // Mask 5 is the visible bit or a full rebind. For example, setVisible(true) alone gives
        // flags 1, and 1 & 5 = 1 makes the image VISIBLE, while 1 & 6 = 0 leaves the image load
        // untouched.
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                if (visible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (visible) {
                visibility = View.VISIBLE;
            }
        }

        // Mask 6 is the title bit or a full rebind.
        if ((dirtyFlags & 6) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, title);
        }

        if ((dirtyFlags & 5) != 0) {
            this.imageView.setVisibility(visibility);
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

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean a0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
