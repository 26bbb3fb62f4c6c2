/*
 * Starts continuous barcode decoding on the bound DecoratedBarcodeView and feeds results to a
 * ScannerCallback built around this binding. The constructor creates the callback, then calls X,
 * whose 0x2 bit makes the next R call decodeContinuous. setState stores the state and ORs in 0x1,
 * which R does not test.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.d_2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import callback.ScannerCallback;
import scanner.ScannerState;

public final class ScannerBindingImpl extends ScannerBinding implements ScannerCallback.Listener
{
    /**
     * Bits: 0x1 state, 0x2 the initial pass set by X.
     */
    public long mDirtyFlags;
    public final ScannerCallback mboundView0;
    
    public ScannerBindingImpl(final d_2 component, final View view) {
        super(component, view, (DecoratedBarcodeView)ViewDataBinding.Z(component, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.barcodeView.setTag(null);
        this.f0(view);
        // Created before X, so the callback exists when R hands it to the view; this binding is
        // passed in as its listener.
        this.mboundView0 = new ScannerCallback(this);
        this.X();
    }
    
    @Override
    public final void R() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Decoding is started only when 0x2 is set, so a state change alone does not call
        // decodeContinuous again.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            final DecoratedBarcodeView barcodeView = this.barcodeView;
            final ScannerCallback mboundView0 = this.mboundView0;
            i7.l_2.f(barcodeView, "<this>");
            i7.l_2.f(mboundView0, "callback");
            // decode continuously and hand each result to the callback
            barcodeView.decodeContinuous(mboundView0);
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
    public final void setState(final ScannerState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.C(18);
        this.c0();
    }
}
