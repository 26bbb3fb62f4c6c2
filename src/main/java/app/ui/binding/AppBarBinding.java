package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Has no variables. Rebinding only clears the dirty flag.
 */
public final class AppBarBinding extends ToolbarBinding {

    /**
     * Starts at 0 and the constructor never calls invalidateAll. hasPendingBindings stays false
     * until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    /**
     * 构造函数
     * @param component 组件
     * @param root 根视图
     * @param toolbar 工具栏
     */
    public AppBarBinding(Object component, View root, MaterialToolbar toolbar) {
        // 调用父类的构造函数，并传入构造参数
        super(component, root, toolbar);
    }



    /**
     * 执行数据变化的刷新，在这里进行具体的视图更新
     */
    @Override
    public final void executeBindings() {
        // Nothing is applied to views here. Clearing the flag is the whole rebind.
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }



    /**
     * 数据绑定视图
     * @return 如果有变化则返回true，否则返回false
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }



    /**
     * 数据绑定视图的无效化和重新请求
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }



    /**
     * 字段变化回调，此绑定不观察任何字段
     *
     * @param id    本地字段的id
     * @param variableId   字段的id
     * @param obj   变化的对象
     * @return      始终返回false
     */
    @Override
    public final boolean a0(int id, int variableId, @Nullable Object obj) {
        return false; // 默认返回值为false
    }



    /**
     * Maps views located by id to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); // IdToView的映射

    static {
        // IDs and Values
        sViewsWithIds.put(2131230857, 1);
        sViewsWithIds.put(2131231375, 2);
    }
}
