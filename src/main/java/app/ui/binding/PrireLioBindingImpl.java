/*
 * Draws a barcode card from its PrireLio value. R loads the barcode image from the code and code
 * type, and writes the code, formatted by BarcodeFormatter, into the text view. Bit 1 marks a new
 * value and bit 2 forces a redraw; mask 3 covers both, so either bit redraws both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import format.BarcodeFormatter;
import sc.stamp.briralix.R;
import sc.stamp.briralix.data.OriginalHomeMeta;
import sc.stamp.briralix.data.type.BarcodeType;
import app.util.ImageBindingAdapter;
import v1.TextBindingAdapter;

public final class PrireLioBindingImpl extends PrireLioBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the prireLioDetail id to binding index 3.
        sparseIntArray.put(R.id.prireLioDetail, 3);
    }

    public PrireLioBindingImpl(Object bindingComponent, View root, ImageView imageView, MaterialTextView materialTextView) {
        super(bindingComponent, root, imageView, materialTextView);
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
            // After X the flags are 2, and 2 & 3 is nonzero, so both views are drawn on the next
            // R.
            this.mDirtyFlags = 2;
        }
        c0();
    }

    @Override
    public final boolean a0(int index, int i2, Object obj) {
        return false;
    }

    @Override
    public final void R() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OriginalHomeMeta.PrireLio prireLio = this.prireLio;
        String str = null;
        String code = null;
        BarcodeType type = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null PrireLio, code and type stay null, yet format and loadBarcode are still
            // called with them.
            if (prireLio != null) {
                code = prireLio.getCode();
                type = prireLio.getCodeType();
            }
            // The text is derived from the same code the image uses, so the two views show one
            // value.
            str = BarcodeFormatter.format(code);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadBarcode(this.barcodeImage, code, type);
            TextBindingAdapter.setText(this.barcodeText, str);
        }
    }

    @Override
    public final void setPrireLio(@Nullable OriginalHomeMeta.PrireLio prireLio) {
        this.prireLio = prireLio;
        synchronized (this) {
            // Setting a value leaves the flags at 1, and 1 & 3 is nonzero, so the next R redraws
            // both the barcode and the text.
            this.mDirtyFlags |= 1L;
        }
        C(2);
        c0();
    }
}
