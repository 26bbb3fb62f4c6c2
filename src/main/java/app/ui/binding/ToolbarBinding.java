package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for a layout with one toolbar and no binding variables.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    /**
     * 工具栏
     */
    @NonNull
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }



    /**
     * 构造函数
     * @param component 组件
     * @param root 根视图
     * @param toolbar 工具栏
     */
    public ToolbarBinding(Object component, View root, MaterialToolbar toolbar) {
        // Zero observable fields are tracked.
        super(component, root, 0);
        // 工具栏初始化
        this.toolbar = toolbar;
    }

    /** Inflates layout profile_register_activity and binds it. */
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.profile_register_activity, parent, attachToParent);
    }

    /** Inflates layout profile_register_activity as a screen's content. */
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
