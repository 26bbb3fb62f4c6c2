/*
 * Writes the text variable into the label through v1.c_2.a, using a dirty mask: setText ORs in
 * 0x1, X sets 0x2, and R acts on either bit. It extends IncludedLayoutBinding, whose text and
 * label fields it uses.
 */
package app.ui.binding;

import android.view.View;

import bindings.IncludedLayoutBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextBindingImpl extends IncludedLayoutBinding
{
    /**
     * Starts at 0, since the constructor neither sets it nor calls X, so nothing is pending until
     * setText or X runs.
     */
    public long mDirtyFlags;
    
    public TextBindingImpl(final Object o, final View view, final MaterialTextView label) {
        super(o, view, label);
    }
    
    @Override
    public final void R() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = super.text;
        // Mask 0x3 means new text or the initial pass; a null text is passed on unchanged.
        if ((0x3L & mDirtyFlags) != 0x0L) {
            v1.c_2.a(super.label, text);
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
            this.mDirtyFlags = 2L;
        }
        this.c0();
    }
    
    @Override
    public final boolean a0(final int n, final int m, final Object o) {
        return false;
    }
    
    @Override
    public final void setText(final String text) {
        super.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.C(6);
        this.c0();
    }
}
