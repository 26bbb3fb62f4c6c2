package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

/**
 * HomeSimple的基类，用于绑定首页项视图。
 */
public abstract class HomeSimpleBinding extends ViewDataBinding {
    /**
     * Always 0, fixed in the static block.
     */
    public static final int DEFAULT_ID;
    /**
     * Public so subclass setters and the bind and click code share it directly.
     */
    public HomeModel model;
    public HomeViewModel listener;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * 构造函数
     *
     * @param component Any
     * @param root View
     * @param image ImageView
     * @param container ConstraintLayout
     * @param title MaterialTextView
     */
    public HomeSimpleBinding(Object component, View root, ImageView image, ConstraintLayout container, MaterialTextView title) {
        // Zero observable fields are tracked, so subclasses observe nothing.
        super(component, root, 0);
        this.imageView = image;
        // container is passed in by the subclass from its mapped views, like image and title.
        this.container = container;
        this.titleView = title;
    }

    /**
     * 设置模型。
     *
     * @param model 要设置的模型。
     */
    public abstract void setModel(@Nullable HomeModel model);

    /**
     * 设置HomeViewModel。
     *
     * @param viewModel 要设置的HomeViewModel。
     */
    public abstract void setListener(@Nullable HomeViewModel viewModel);

    /**
     * 图像
     */
    public final ImageView imageView;

    /**
     * 容器
     */
    public final ConstraintLayout container;

    /**
     * 文字
     */
    public final MaterialTextView titleView;
}
