/*
 * Binds a barcode card whose shown content does not depend on the view model. On a forced pass, R
 * draws a CODE128 barcode and its formatted text from a fixed literal and wires the action button,
 * whose click fires refreshEvent on the current view model. Bit 1 marks a new view model and bit 2
 * forces everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import android.widget.ImageView;

import app.home.HomeViewModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import core.EmptyValue;
import event.Event;
import format.BarcodeFormatter;
import sc.stamp.briralix.R;
import sc.stamp.briralix.data.type.BarcodeType;
import v1.TextBindingAdapter;

public final class LinkCardBindingImpl extends LinkCardBinding implements ClickListener.ClickHandler {
    /**
     * Maps four layout ids to indexes 4 to 7 of the eight-slot array that Z builds.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Click callback with source id 1, attached to the action button in R.
     */
    @Nullable
    public final ClickListener mCallback22;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iconBarrier, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.detailGuideline2, 6);
        sViewsWithIds.put(R.id.detailGuideline1, 7);
    }

    public LinkCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Of the eight slots, index 0 is the root layout, indexes 1 to 3 go to the base fields,
        // and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and handed on, since the super call needs them.
    private LinkCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialButton) bindings[3]
        );
        this.mDirtyFlags = -1L;
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView detailLabel = (MaterialTextView) bindings[6];
        MaterialTextView iconLabel = (MaterialTextView) bindings[4];
        MaterialTextView secondIconLabel = (MaterialTextView) bindings[5];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        f0(root);
        this.mCallback22 = new ClickListener(this, 1);
        X();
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
            // Force bit only, which is the one bit R acts on.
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
        // Only a forced pass redraws. Setting a view model leaves the flags at 1, and 1 & 2 is
        // zero, so the card keeps what it shows.
        if ((dirtyFlags & 2) != 0) {
            // The same literal goes to loadBarcode and to BarcodeFormatter.format, so the image
            // and the text show one code.
            ImageBindingAdapter.loadBarcode(this.imageView, "00000000000000000", BarcodeType.CODE128);
            TextBindingAdapter.setText(this.titleView, BarcodeFormatter.format("00000000000000000"));
            this.actionButton.setOnClickListener(this.mCallback22);
        }
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        C(18);
        c0();
    }

    @Override
    public final void onClick(int i) {
        HomeViewModel viewModel = this.viewModel;
        // With no view model the click does nothing. Otherwise a new Event wrapping
        // EmptyValue.INSTANCE is handed to refreshEvent through j.
        if (viewModel != null) {
            viewModel.refreshEvent.j(new Event<>(EmptyValue.INSTANCE));
        }
    }
}
