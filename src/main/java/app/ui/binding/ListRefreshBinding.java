/*
 * Holds the views of a refreshable list: a RecyclerView, a SwipeRefreshLayout and a nested
 * ErrorItemBinding for the empty state, plus the home view model field that the subclass sets. It
 * declares six local fields to the base constructor and has no static bind helper.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @NonNull
    public final ErrorItemBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Nullable
    public HomeViewModel viewModel;

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public ListRefreshBinding(Object obj, View view, ErrorItemBinding errorItemBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 6);
        this.emptyState = errorItemBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
