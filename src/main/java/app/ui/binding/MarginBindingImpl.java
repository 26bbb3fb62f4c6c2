/*
 * Applies topMargin and bottomMargin to the layout's root view as margins scaled by screen
 * density. The setters store a value, OR in 0x1 (top) or 0x2 (bottom), and call C and c0; X sets
 * 0x4 so that the first R applies both. R clears the mask, then edits the view's existing
 * MarginLayoutParams in place, bottom first and then top.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.d_2;

public final class MarginBindingImpl extends MarginBinding
{
    /**
     * Bits: 0x1 top margin, 0x2 bottom margin, 0x4 initial pass; guarded by this object's lock.
     */
    public long mDirtyFlags;
    public final View mboundView0;
    
    public MarginBindingImpl(final d_2 component, final View view) {
        this(component, view, ViewDataBinding.Z(component, view, 1, null, null));
    }
    
    private MarginBindingImpl(final d_2 component, final View view, final Object[] bindings) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (View)bindings[0];
        this.mboundView0.setTag(null);
        this.f0(view);
        this.X();
    }
    
    @Override
    public final void R() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final float topMargin = super.topMargin;
        final float bottomMargin = super.bottomMargin;
        // Top uses mask 0x5 and bottom uses 0x6, both sharing the initial 0x4 bit; e.g.
        // setTopMargin alone leaves 0x1, so only the top block runs.
        final long n = mDirtyFlags & 0x5L;
        // margins are given in dp and converted to pixels
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            final View mboundView0 = this.mboundView0;
            i7.l_2.f(mboundView0, "view");
            final Context context = mboundView0.getContext();
            // Without a context there is no density to scale by, so the margin is left unchanged.
            if (context != null) {
                final ViewGroup.LayoutParams layoutParams = mboundView0.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                // Layout params that carry no margins are skipped without error, e.g. a parent
                // using plain ViewGroup.LayoutParams.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                }
                else {
                    marginLayoutParams = null;
                }
                if (marginLayoutParams != null) {
                    // The value is multiplied by density; e.g. a bottomMargin of 4 at density 2.75
                    // gives 11.0, which is handed to k7.a_2.b for the int field.
                    marginLayoutParams.bottomMargin = k7.a_2.b(bottomMargin * context.getResources().getDisplayMetrics().density);
                }
            }
        }
        // Same steps as the bottom block, this time for topMargin under the 0x5 mask.
        if (n != 0L) {
            final View mboundView0 = this.mboundView0;
            i7.l_2.f(mboundView0, "view");
            final Context context2 = mboundView0.getContext();
            if (context2 != null) {
                final ViewGroup.LayoutParams layoutParams2 = mboundView0.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams2;
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams2 = (ViewGroup.MarginLayoutParams)layoutParams2;
                }
                else {
                    marginLayoutParams2 = null;
                }
                if (marginLayoutParams2 != null) {
                    marginLayoutParams2.topMargin = k7.a_2.b(topMargin * context2.getResources().getDisplayMetrics().density);
                }
            }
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
            // 0x4 lies in both masks, so the pass after construction sets both margins even if
            // neither setter ran, using the fields' default of 0.0.
            this.mDirtyFlags = 4L;
        }
        this.c0();
    }
    
    @Override
    public final boolean a0(final int n, final int m, final Object o) {
        return false;
    }
    
    @Override
    public final void setBottomMargin(final float bottomMargin) {
        super.bottomMargin = bottomMargin;
        synchronized (this) {
            // ORed in so that a pending top margin change is not lost; setting both before R
            // leaves 0x3, and both blocks run.
            this.mDirtyFlags |= 0x2L;
        }
        this.C(10);
        this.c0();
    }
    
    @Override
    public final void setTopMargin(final float topMargin) {
        super.topMargin = topMargin;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.C(11);
        this.c0();
    }
}
