/*
 * Declares a refreshable list screen with a recycler view, a swipe-to-refresh container and an
 * included error layout. It also holds a handler variable whose setter a concrete subclass
 * supplies, and offers no static inflate or bind helper.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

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


    public ListBinding(Object obj, View view, ErrorItemBinding errorItemBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // Passes 6 to the base constructor, like the other list bindings here.
        super(obj, view, 6);
        this.includedLayout = errorItemBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }


}
