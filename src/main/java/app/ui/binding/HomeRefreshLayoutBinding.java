package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

/**
 * The binding of the home-9 list (layout home_9_fragment): the pull-to-refresh layout, the list
 * and the included error row, bound to the home view model as listener. It observes six values
 * (the error row and five of the view model's live values).
 */
public abstract class HomeRefreshLayoutBinding extends ViewDataBinding {
    public final ErrorItemBinding errorItem;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    protected HomeViewModel listener;

    protected HomeRefreshLayoutBinding(Object bindingComponent, View root, ErrorItemBinding errorItem,
                                       RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 6);
        this.errorItem = errorItem;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        setContainedBinding(errorItem);
    }

    public abstract void setListener(@Nullable HomeViewModel listener);
}
