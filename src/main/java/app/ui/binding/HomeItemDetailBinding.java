/*
 * Binds a home entry to a card showing its image, title and description, and opens the entry's
 * link when the card is tapped. setModel and setListener store their value and set bit 1 or 2 in
 * mDirtyFlags, and invalidateAll sets bit 4. executeBindings takes and clears those flags, pushes
 * the three attribute values for bit 1 or 4, and attaches the card's click listener only for bit
 * 4.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import com.google.android.material.card.MaterialCardView;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

/**
 * 绑定类，用于绑定 HomeItemDetailBinding 类的视图。
 */
public final class HomeItemDetailBinding extends HomeItemBinding implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1;
    public final ClickListener mCallback1;
    /**
     * 构造函数
     * @param bindingComponent 绑定组件
     * @param root 根视图
     */
    public HomeItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 初始化视图
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * The mapped slots are 0 card, 1 image, 2 title and 3 description, and the super call passes
     * them on as card, description, image, title.
     */
    private HomeItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 调用父类构造函数
        super(bindingComponent, root, (MaterialCardView)bindings[0], (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);

        // 初始化
        this.card.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        // Overwrites the initial -1 with bit 4, so the first pass loads any model and sets up the
        // click listener.
        this.invalidateAll();
    }



    /**
     * 执行数据变化的刷新，在这里进行具体的视图更新
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock keeps a later setter's bit for the next pass instead of
            // wiping it after the views are updated.
            this.mDirtyFlags = 0L;
        }

        HomeModel model = this.mModel;
        String stringModelTitle = null;
        String stringModelImageUrl = null;
        String stringModelDescription = null;

        // For example, setModel on an already bound row gives flags 1, and 1 & 5 = 1. The three
        // texts and the image are refreshed, while the click listener is left as it is. Flags 2
        // from setListener give 0 here, and no view changes.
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
                stringModelDescription = att.getDescription();
            }
        }

        if ((mDirtyFlags & 4L) != 0L) {
            this.card.setOnClickListener(this.mCallback1);
        }

        if (lmp != 0L) {
            // All three values go out even when null. A row rebound to a model without attributes
            // therefore gets null texts and a null image URL rather than the previous row's
            // values.
            TextBindingAdapter.setText(this.description, stringModelDescription);
            ImageBindingAdapter.setImageUrl(this.image, stringModelImageUrl);
            TextBindingAdapter.setText(this.title, stringModelTitle);
        }
    }



    /**
     * 判断是否有挂起待处理的数据变化。
     *
     * @return 如果有挂起待处理的数据变化，则返回true；否则返回false。
     */
    @Override
    public final boolean hasPendingBindings() {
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
     * 处理点击事件
     *
     * @param sourceId 点击事件的源ID
     */
    @Override
    public final void onClick(int sourceId) {
        // 获取model和listener
        HomeModel model = this.mModel;
        HomeViewModel listener = this.mListener;

        // The model and listener are read when the tap happens, and if either is null the tap is
        // ignored.
        if (listener != null) {
            if (model != null) {
                // 调用viewModel的handleUrl方法处理URL
                listener.handleUrl(model.getLink());
            }
        }
    }



    /**
     * 字段变化回调，此绑定不观察任何字段。
     *
     * @param id 本地字段id。
     * @param fieldId 字段id。
     * @param obj 变化的对象。
     * @return 始终返回false。
     */
    @Override
    public final boolean a0(int id, int fieldId, @Nullable Object obj) {
        return false;
    }



    /**
     * 设置模型
     *
     * @param model：要设置的模型
     */
    @Override
    public final void setModel(@Nullable HomeModel model) {
        this.mModel = model;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }



    /**
     * 设置HomeViewModel
     *
     * @param viewModel：要设置的HomeViewModel实例
     */
    @Override
    public final void setListener(@Nullable HomeViewModel viewModel) {
        this.mListener = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Only bit 2 is marked, and no view update depends on it; the new listener takes effect at
        // the next tap through onClick.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
