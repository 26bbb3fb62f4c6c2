/*
 * Holds a barcode card's image and text views and the PrireLio value they show. The subclass's
 * setPrireLio stores the value and flags a redraw, and its R fills both views from the value's
 * code and code type.
 */
package app.ui.binding;

import android.view.View;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import sc.stamp.briralix.data.OriginalHomeMeta;

public abstract class PrireLioBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @Nullable
    public OriginalHomeMeta.PrireLio prireLio;
    @NonNull
    public final ImageView barcodeImage;
    @NonNull
    public final MaterialTextView barcodeText;

    public abstract void setPrireLio(@Nullable OriginalHomeMeta.PrireLio prireLio);

    public PrireLioBinding(Object obj, View view, ImageView imageView, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.barcodeImage = imageView;
        this.barcodeText = materialTextView;
    }

    /** The binding of an inflated home_common_barcode_card_item row. */
    public static PrireLioBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
