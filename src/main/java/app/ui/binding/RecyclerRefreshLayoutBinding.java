/*
 * Holds the same trio as RecyclerRefreshBinding2: a nested TextBinding, a RecyclerView and a
 * SwipeRefreshLayout, set once in the constructor, together with a listener variable. Its abstract
 * setListener is left to a subclass, which must record the value and schedule a refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

public abstract class RecyclerRefreshLayoutBinding extends ViewDataBinding
{
    public final TextBinding text;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public static final int NO_INCLUDE;
    public HomeViewModel listener;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public abstract void setListener(final HomeViewModel listener);
    
    public RecyclerRefreshLayoutBinding(final Object o, final View view, final TextBinding text, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(o, view, 6);
        this.text = text;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
