/*
 * Binds a category row: the title button shows the category's title, and a click sends the
 * category's link to the view model's httpEvent. Each setter stores a value and sets a bit in
 * mDirtyFlags. R later reads and clears those bits and redraws only the views whose bits are set.
 * Bit 1 is the category, bit 2 the view model, and bit 4 forces everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.home.HomeViewModel;
import callback.ClickListener;
import common.Preconditions;
import event.Event;
import sc.stamp.briralix.data.shopify.EcCategory;
import v1.TextBindingAdapter;

public final class CategoryBindingImpl extends CategoryBinding implements ClickListener.ClickHandler {

    /**
     * Click callback built with this instance as handler and source id 1. R attaches it to the
     * title button only when bit 4 is set.
     */
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Pending-change bits, read and written only inside blocks synchronized on this object.
     */
    public long mDirtyFlags;

    @NonNull
    public final com.google.android.material.button.MaterialButton titleButton;

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.Z(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.titleButton.setTag(null);
        f0(root);
        this.mCallback1 = new ClickListener(this, 1);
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
            // Replaces the constructor's -1 with only the force bit, so the first R sets both the
            // click listener and the title.
            this.mDirtyFlags = 4;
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
            // Clearing under the same lock the setters use means a bit set after this snapshot
            // survives for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        EcCategory category = this.mCategory;
        // Mask 5 covers the category bit and the force bit. After setCategory alone the flags are
        // 1: 1 & 5 is nonzero, so the title is reread, while 1 & 4 is zero, so the listener is not
        // set again. A null category gives a null title.
        String title = (dirtyFlags & 5) != 0 && category != null ? category.getTitle() : null;
        if ((dirtyFlags & 4) != 0) {
            this.titleButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setText(this.titleButton, title);
        }
    }

    @Override
    public final void setCategory(@Nullable EcCategory category) {
        this.mCategory = category;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        C(4);
        c0();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The view model bit changes no view in R, because the view model is only read when
            // the button is clicked.
            this.mDirtyFlags |= 2L;
        }
        C(17);
        c0();
    }

    @Override
    public final void onClick(int i) {
        EcCategory category = this.mCategory;
        HomeViewModel viewModel = this.mViewModel;
        // With no view model the click does nothing. With one, the category is passed through
        // Preconditions.checkNotNullParameter before its link is read and wrapped in an Event.
        if (viewModel != null) {
            Preconditions.checkNotNullParameter(category, "ecCategory");
            viewModel.httpEvent.j(new Event<>(category.getLink()));
        }
    }
}
