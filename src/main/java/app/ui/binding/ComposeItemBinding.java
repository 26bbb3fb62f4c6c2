/*
 * Gives an article row's binding typed access to its one ComposeView, passed in already located.
 * It declares no variables, so the local field count handed up is zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeItemBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ComposeView composeView;

    public ComposeItemBinding(Object obj, View root, ComposeView composeView) {
        super(obj, root, 0);
        this.composeView = composeView;
    }

    /** The binding of an inflated home_common_article row. */
    public static ComposeItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
