/*
 * Concrete binding with nothing to bind: X sets bit 1 and calls c0, U reports that bit until R
 * clears it, and a0 ignores every field change.
 */
package app.ui.binding;

import android.view.View;

public final class PlainBindingImpl extends PlainBinding {
    /**
     * Only bit 1 is ever set, and only by X.
     */
    public long mDirtyFlags;

    public PlainBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
