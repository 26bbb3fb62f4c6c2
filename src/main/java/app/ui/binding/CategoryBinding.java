/*
 * Holds the category and home view model for a category row and exposes them through getters. The
 * concrete subclass supplies both setters, so it can record which value changed before the row is
 * redrawn.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.home.HomeViewModel;
import sc.stamp.briralix.data.shopify.EcCategory;

public abstract class CategoryBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @Nullable
    public HomeViewModel mViewModel;

    @Nullable
    public EcCategory mCategory;

    /**
     * Each subclass setter stores its value and marks it changed. The getters below only read the
     * stored fields.
     */
    public abstract void setCategory(@Nullable EcCategory ecCategory);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public EcCategory getCategory() {
        return mCategory;
    }

    public CategoryBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    /** The binding of an inflated groupie_ec_category_item row. */
    public static CategoryBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
