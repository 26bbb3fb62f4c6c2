/*
 * Concrete footer binding that binds no data. Its flags only track whether a redraw is pending,
 * and R merely clears them because no view takes a bound value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import sc.stamp.briralix.R;

public final class ComposeFooterBindingImpl extends ComposeFooterBinding {
    /**
     * Static table holding the composeView id under index 1, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.composeView, 1);
    }

    public ComposeFooterBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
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
            // Bit 1 is the only flag ever set, so U reports true from here until R clears it.
            this.mDirtyFlags = 1L;
        }
        c0();
    }

    @Override
    public final boolean a0(int index, int i2, Object obj) {
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
