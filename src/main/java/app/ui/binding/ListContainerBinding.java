/*
 * Declares the same views as the other refreshable list bindings: an included error layout, a
 * recycler view and a swipe-to-refresh container. It also holds a handler variable whose setter a
 * subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

public abstract class ListContainerBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    /**
     * Holds the binding of the included error layout, so that layout's views are reached through
     * it rather than directly.
     */
    @NonNull
    public final ErrorItemBinding includedLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // fields

    public HomeViewModel handler;

    // setter abstract methods

    public abstract void setHandler(@Nullable HomeViewModel homeViewModel);


    public ListContainerBinding(Object obj, View view, ErrorItemBinding errorItemBinding, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 6);
        this.includedLayout = errorItemBinding;
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
    }


}
