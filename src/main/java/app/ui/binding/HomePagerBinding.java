package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.shop.ui2.ShopMapViewModel;
import sc.stamp.briralix.template.ui.WrapHeightViewPager;

/**
 * Base for the map pager layout, with one variable, the ShopMapViewModel.
 */
public abstract class HomePagerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    /**
     * Null until setViewState is called.
     */
    public ShopMapViewModel mViewState;

    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * 构造函数
     *
     * @param component 组件
     * @param root 根视图
     * @param distance 距离
     * @param centre 中心
     * @param host 主机
     * @param left 左
     * @param progress 进度
     * @param right 右
     */
    public HomePagerBinding(Object component, View root, MaterialTextView distance, TextButtonBinding centre, FragmentContainerView host, FloatingActionButton left, ProgressBar progress, WrapHeightViewPager right) {
        // Passing 6 lets a subclass register up to six observable fields.
        super(component, root, 6);
        this.distance = distance;
        // centre is a nested binding, not a plain view.
        this.centre = centre;
        this.host = host;
        this.left = left;
        this.progress = progress;
        // Fields are assigned in constructor order. The argument order must match what subclasses
        // pass from their mapped views.
        this.right = right;
    }

    /**
     * Set the mViewState for this HomePagerBinding.
     *
     * @param viewState the new mViewState
     */
    public abstract void setViewState(@Nullable ShopMapViewModel viewState);

    /**
     * 距离
     */
    public final MaterialTextView distance;

    /**
     * 中心
     */
    public final TextButtonBinding centre;

    /**
     * 主机
     */
    public final FragmentContainerView host;

    /**
     * 左
     */
    public final FloatingActionButton left;

    /**
     * 进度
     */
    public final ProgressBar progress;

    /**
     * 右
     */
    public final WrapHeightViewPager right;
}
