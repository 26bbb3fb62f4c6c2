/*
 * Gives a footer row's binding typed access to its single ComposeView, which the constructor
 * receives already located and stores. No data variables are declared, so zero local fields are
 * passed to the base constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeFooterBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ComposeView composeView;

    public ComposeFooterBinding(Object obj, View root, ComposeView composeView) {
        super(obj, root, 0);
        this.composeView = composeView;
    }

    /** The binding of an inflated home_common_brand_group row. */
    public static ComposeFooterBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
