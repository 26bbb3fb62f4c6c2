/*
 * Fills a single card with a home entry's image and title, and opens the entry's link when the
 * card is tapped. The setters record the value and set bit 1 (model) or bit 2 (listener) in
 * mDirtyFlags before requesting a rebind, and invalidateAll sets bit 4. executeBindings reads and
 * clears the flags, updates the image and title for bit 1 or 4, and attaches the click listener
 * only for bit 4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

public final class HomeCardBinding extends BindingBase implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1;
    public final ClickListener mCallback1;
    /**
     * 构造函数
     * @param bindingComponent 绑定组件
     * @param root 根视图
     */
    public HomeCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the card, 1 the image, and 2 the link text view that shows
        // the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // 使用映射出的视图数组完成初始化
    private HomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView)bindings[0], (ImageView)bindings[1], (MaterialTextView)bindings[2]);
        this.card.setTag((Object)null);
        this.image.setTag((Object)null);
        this.link.setTag((Object)null);
        this.setRootTag(root);
        // Id 1 is passed here, but onClick does not look at the id, since the card is the only
        // click source.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }



    /**
     * 执行数据变化的刷新，在这里进行具体的视图更新
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made while the views
            // update are kept for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeModel model = this.model;
        String stringModelTitle = null;
        String stringModelImageUrl = null;

        // For example, after construction and setModel the flags are 4 | 1 = 5, so this value is
        // non-zero and the title and image are read. After only setListener the flags are 2, and 2
        // & 5 = 0, so no view is touched.
        long lmp = mDirtyFlags & 5L;
        // 如果model不为null，则获取atts
        if (lmp != 0L) {
            OriginalHome att;
            if (model != null) {
                // 从HomeModel中获取attributes对象
                att =  model.getAttributes();
            } else {
                // 如果model为null，则att设置为null
                att = null;
            }
            if (att != null) {
                // 获取属性对应的值
                stringModelImageUrl = att.getImageUrl();
                stringModelTitle = att.getTitle();
            }
        }

        if ((mDirtyFlags & 4L) != 0L) {
            this.card.setOnClickListener(this.mCallback1);
        }

        // Null values are passed on too when the model or its attributes are missing, so the
        // adapters get null rather than stale values.
        if (lmp != 0L) {
            ImageBindingAdapter.setImageUrl(this.image, stringModelImageUrl);
            TextBindingAdapter.setText(this.link, stringModelTitle);
        }
    }



    /**
     * 数据绑定视图是否有挂起待处理的数据变化
     * @return 如果有返回true，否则返回false
     */
    @Override
    public final boolean hasPendingBindings() {
        // 同步操作
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }



    /**
     * 数据绑定视图无效化并重新请求
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }



    /**
     * 处理单击事件的方法
     * @param sourceId：点击事件的来源ID
     */
    @Override
    public final void onClick(int sourceId) {
        // 获取model和listener
        HomeModel model = this.model;
        HomeViewModel listener = this.listener;

        // The listener and model are read at click time, so a listener set after the last rebind
        // still handles the tap. With either one null, the tap does nothing.
        if (listener != null) {
            if (model != null) {
                // 调用viewModel的handleUrl方法处理URL
                listener.handleUrl(model.getLink());
            }
        }
    }



    /**
     * 字段变化回调，此绑定不观察任何字段
     * @param var：本地字段ID
     * @param variableId：字段ID
     * @param value：变化的对象
     * @return 始终返回false
     */
    @Override
    public final boolean a0(int var, int variableId, @Nullable Object value) {
        return false;
    }



    @Override
    public final void setModel(@Nullable HomeModel value) {
        this.model = value;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }



    @Override
    public final void setListener(@Nullable HomeViewModel value) {
        this.listener = value;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Only the model's bit belongs to the view-update mask, so this marks the binding pending
        // without changing any view on the next pass.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
