package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

/**
 * Base for a home item with an image, a title text and a button, bound to a HomeModel and a
 * HomeViewModel.
 */
public abstract class HomeButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    
    /**
     * Public fields that subclass setters write and that the bind and click code read directly.
     */
    public HomeModel mModel;
    public HomeViewModel mListener;

    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * 构造函数
     *
     * @param component 组件
     * @param root 根视图
     * @param image ImageView对象
     * @param text MaterialTextView对象
     * @param button MaterialButton对象
     */
    public HomeButtonBinding(Object component, View root, ImageView image, MaterialTextView text, MaterialButton button) {
        // Zero observable fields, so subclasses observe nothing and a0 returns false.
        super(component, root, 0);
        this.text = text;
        this.button = button;
        this.image = image;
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
     * 文本
     */
    public final MaterialTextView text;

    /**
     * 按钮
     */
    public final MaterialButton button;

    /**
     * 图像
     */
    public final ImageView image;
}
