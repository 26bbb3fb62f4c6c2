package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ComposeSectionBinding;
import sc.stamp.briralix.R;

/**
 * Binds layout home_common_header: a frame (slot 0) around the ComposeView found by id (slot 1). It has no
 * variables; the item sets the view's content, so only the full-rebind bit 0x1 is kept.
 */
public class HomeCommonHeaderBinding extends ComposeSectionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.composeView, 1);
    }

    public long dirtyFlags;

    public HomeCommonHeaderBinding(DataBindingComponent bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
