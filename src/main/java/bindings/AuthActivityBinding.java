package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.ui.binding.ViewDataBinding;
import app.util.ImageBindingAdapter;
import sc.stamp.briralix.BR;
import sc.stamp.briralix.R;

/**
 * Binds layout auth_activity, the log-in screen's frame: an app bar whose toolbar shows either the
 * app's logo (imageView, when visible) or a title (titleView). Slots: 0 root, 1 logo, 2 title,
 * 3 app bar and 4 toolbar (by id). Dirty bits: 0x1 visible, 0x2 title, 0x4 full rebind.
 */
public class AuthActivityBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final ImageView imageView;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;
    public long dirtyFlags;
    private boolean visible;
    @Nullable
    private String title;

    public AuthActivityBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
                               MaterialTextView titleView, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /** Whether the logo is shown in place of the title text. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    /** The logo's address while the logo is shown, else the title text. */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.visible) {
            setVisible(Boolean.TRUE.equals(value));
            return true;
        }
        if (variableId == BR.title) {
            setTitle((String) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x7L) != 0L) {
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
            titleView.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (visible) {
                ImageBindingAdapter.loadImage(imageView, title);
            } else {
                TextBindingAdapter.setText(titleView, title);
            }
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
