/*
 * Gives a header row's binding typed access to its single ComposeView, received already located.
 * There are no bound variables, so zero local fields are declared to the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeSectionBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ComposeView composeView;

    public ComposeSectionBinding(Object obj, View root, ComposeView composeView) {
        super(obj, root, 0);
        this.composeView = composeView;
    }

    /** The binding of an inflated home_common_header row. */
    public static ComposeSectionBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
