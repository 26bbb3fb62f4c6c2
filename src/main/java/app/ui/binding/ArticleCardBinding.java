package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;

/**
 * The binding of a picked-up article row (layout home_common_pick_up_article): a frame around one
 * ComposeView that the item fills with the article card.
 */
public abstract class ArticleCardBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ArticleCardBinding(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, 0);
        this.composeView = composeView;
    }

    /** The binding of an inflated article row. */
    public static ArticleCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
