package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shop.ui2.EndlessListModel;
import sc.stamp.briralix.template.ui.EndlessRecyclerView;

/**
 * List layout with an EndlessRecyclerView, a refresh wrapper and an included error layout, driven
 * by an EndlessListModel.
 */
public abstract class EndlessListBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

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
        // Six observed-field slots, at indices 0 to 5.
        super(obj, view, 6);
        this.includedLayout = errorItemBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = endlessRecyclerView;
    }


}
