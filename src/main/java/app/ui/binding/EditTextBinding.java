/*
 * Declares the search field binding, which keeps the home view model in a public field. The
 * subclass implements setViewModel to store the model there and flag a redraw of the field's text.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.home.HomeViewModel;

public abstract class EditTextBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @Nullable
    public HomeViewModel viewModel;

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public EditTextBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    /** The binding of an inflated groupie_shopify_search_banner_item row. */
    public static EditTextBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
