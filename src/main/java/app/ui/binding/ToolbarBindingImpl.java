/*
 * A toolbar binding with nothing to bind: R just clears the dirty mask, X sets it to 1 and calls
 * c0, and a0 returns false. VIEW_IDS maps two view ids to indexes 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBindingImpl extends ToolbarBinding2
{
    /**
     * Starts at 0 because the constructor does not call X; U returns true from X until the next R
     * clears it.
     */
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131230857, 1);
        ToolbarBindingImpl.VIEW_IDS.put(2131231375, 2);
    }
    
    public ToolbarBindingImpl(final Object o, final View view, final MaterialToolbar toolbar) {
        super(o, view, toolbar);
    }
    
    @Override
    public final void R() {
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
