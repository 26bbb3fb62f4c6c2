package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The binding of layout home_2_fragment: the home-2 list with pull-to-refresh and its error row. */
public class Home2FragmentBinding extends HomeListFragmentBinding {
    public Home2FragmentBinding(DataBindingComponent bindingComponent, View root, IncludedLayoutBinding includedLayout,
                                RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, includedLayout, recyclerView, swipeRefreshLayout);
    }
}
