/*
 * Declares a list screen made of a swipe-to-refresh container, an endless recycler view and an
 * included error layout. It also declares the list model variable, whose setter a concrete
 * subclass supplies. The static inflate methods build the shops_fragment layout through
 * DataBindingUtil and return the binding for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shop.ui2.EndlessListModel;
import sc.stamp.briralix.template.ui.EndlessRecyclerView;

public abstract class EndlessListBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    /**
     * This is the binding of the included error layout, not a plain view, so its own views and
     * variables are reached through it.
     */
    @NonNull
    public final ErrorItemBinding includedLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final EndlessRecyclerView recyclerView;
    // fields

    public EndlessListModel listModel;
    // setter abstract methods

    public abstract void setListModel(@Nullable EndlessListModel endlessListModel);


    public EndlessListBinding(Object obj, View view, ErrorItemBinding errorItemBinding, SwipeRefreshLayout swipeRefreshLayout, EndlessRecyclerView endlessRecyclerView) {
        // Passes 6 to the base constructor, as the other list bindings here do, while the
        // single-row bindings pass 0.
        super(obj, view, 6);
        this.includedLayout = errorItemBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = endlessRecyclerView;
    }

    /** Inflates layout shops_fragment and binds it. */
    public static EndlessListBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.shops_fragment, parent, attachToParent);
    }

    /** Inflates layout shops_fragment as a screen's content. */
    public static EndlessListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
