/*
 * Extends AbstractToolbarTextBinding with a MaterialTextView and a MaterialToolbar passed to its
 * constructor, and has no variables to push. R only resets the dirty mask, X sets it to 1 before
 * calling c0, and a0 returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarTextBinding extends AbstractToolbarTextBinding
{
    public long mDirtyFlags;
    /**
     * Three view ids mapped to indexes 1 to 3; the first two match those in the toolbar-only
     * bindings.
     */
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131230857, 1);
        ToolbarTextBinding.VIEW_IDS.put(2131231375, 2);
        ToolbarTextBinding.VIEW_IDS.put(2131231371, 3);
    }
    
    public ToolbarTextBinding(final Object o, final View view, final MaterialTextView textView, final MaterialToolbar toolbar) {
        super(o, view, textView, toolbar);
    }
    
    @Override
    public final void R() {
        // No views depend on the mask, so clearing it is all R needs to do for U to report nothing
        // pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        this.c0();
    }
    
    @Override
    public final boolean a0(final int n, final int m, final Object o) {
        return false;
    }
}
