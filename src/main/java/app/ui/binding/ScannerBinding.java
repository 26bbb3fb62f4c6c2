/*
 * Declares a scanner screen binding: a DecoratedBarcodeView fixed at construction and a bound
 * ScannerState variable, whose abstract setter a subclass implements to store the state.
 */
package app.ui.binding;

import android.view.View;


import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import scanner.ScannerState;

public abstract class ScannerBinding extends ViewDataBinding
{
    public final DecoratedBarcodeView barcodeView;
    public static final int NO_INCLUDE;
    public ScannerState state;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public abstract void setState(final ScannerState scannerState);
    
    public ScannerBinding(final Object o, final View view, final DecoratedBarcodeView barcodeView) {
        super(o, view, 0);
        this.barcodeView = barcodeView;
    }
}
