/*
 * Abstract binding for a pull-to-refresh list screen. It keeps the nested header binding, the
 * RecyclerView and its SwipeRefreshLayout, plus the HomeViewModel listener that a subclass
 * receives through setListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

/**
 * RecyclerRefresh的基类，用于绑定可下拉刷新的列表视图。
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public HomeViewModel mListener;

    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * header is a nested TextBinding rather than a view, so its own views are reached through that
     * binding.
     */
    public RecyclerRefreshBinding(Object component, View root, TextBinding header, RecyclerView recycler, SwipeRefreshLayout refresh) {
        super(component, root, 6);
        this.header = header;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    /**
     * 设置HomeViewModel。
     *
     * @param listener 要设置的HomeViewModel。
     */
    public abstract void setListener(@Nullable HomeViewModel listener);

    /**
     * 标头
     */
    public final TextBinding header;

    /**
     * 回收者
     */
    public final RecyclerView recycler;

    /**
     * 刷新
     */
    public final SwipeRefreshLayout refresh;
}
