/*
 * Binds one home entry to a card whose container and separate button both open the entry's link.
 * The setters store the model or listener, OR a bit into mDirtyFlags and request a rebind: bit 1
 * marks a new model and bit 2 a new listener, while invalidateAll sets bit 4. executeBindings
 * later consumes those bits to refresh the image and title and to attach the click listeners.
 * Clicks reach onClick with the id given to each ClickListener, and onClick reads the model and
 * listener at that moment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import adapter.TextBindingAdapter;
import app.home.HomeViewModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import sc.stamp.briralix.data.OriginalHome;
import sc.stamp.briralix.model.HomeModel;

public final class HomeButtonCardBinding extends HomeButtonBinding implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1;
    public final ConstraintLayout container;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;
    /**
     * 构造函数
     * @param component Android组件
     * @param root 布局的根视图
     */
    public HomeButtonCardBinding(DataBindingComponent component, @NonNull View root) {
        // Four slots are mapped, and the private constructor casts slot 0 to the container, 1 to
        // the image, 2 to the text and 3 to the button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private HomeButtonCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 调用父类的构造函数
        super(component, root, (ImageView)bindings[1], (MaterialTextView)bindings[2], (MaterialButton)bindings[3]);
        // 初始化
        this.button.setTag(null);
        this.image.setTag(null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.text.setTag(null);
        this.setRootTag(root);
        // onClick tells the two sources apart by these ids, as executeBindings wires them: 2 for
        // the button and 1 for the container.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with bit 4 alone, so the first pass both loads the model and
        // attaches the click listeners.
        this.invalidateAll();
    }



    /**
     * 执行数据变化的刷新，在这里进行具体的视图更新
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String stringModelTitle;
        String stringModelImageUrl;
        // Copying and clearing the flags under the lock means a setter that runs after this point
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeModel model = this.mModel;
        OriginalHome attributes;

        stringModelTitle = null;
        stringModelImageUrl = null;

        // Mask 5 covers a new model (1) or a full refresh (4). A new listener alone (flags 2)
        // skips all view work, because the listener is only read on click.
        long lmp = 5L & dirtyFlags;
        // 如果对应的dirtyFlags不为0，则获取数据
        if (lmp != 0L) {
            if (lmp != 0L) {
                // 如果model不为null，则获取attributes
                if (model != null) {
                    attributes = model.getAttributes();
                } else {
                    attributes = null;
                }

                // 如果attributes不为null，则获取图片URL和标题
                if (attributes != null) {
                    stringModelImageUrl = attributes.getImageUrl();
                    stringModelTitle = attributes.getTitle();
                }
            }
        }

        // 如果dirtyFlags包含4，则设置点击事件
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
            this.button.setOnClickListener(this.mCallback2);
        }
        // 如果对应的dirtyFlags不为0，则设置图片和文本
        if (lmp != 0L) {
            // With a null model or null attributes, both values stay null and are still passed on,
            // so the adapters receive null instead of the previous entry's image and title.
            ImageBindingAdapter.setImageUrl(this.image, stringModelImageUrl);
            TextBindingAdapter.setText(this.text, stringModelTitle);
        }
    }



    /**
     * 判断是否有挂起待处理的数据变化
     *
     * @return 如果有挂起待处理的数据变化，则返回true，否则返回false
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
     * 点击事件处理函数
     * @param sourceId 源ID
     */
    @Override
    public final void onClick(int sourceId) {
        // Both ids end in the same handleUrl call, and any other id is ignored. Nothing happens
        // unless both the listener and the model are set at click time.
        if (sourceId != 1) {
            // 如果是2，则执行handleUrl
            if (sourceId == 2) {
                HomeModel model = this.mModel;
                HomeViewModel listener = this.mListener;
                if (listener != null) {
                    if (model != null) {
                        listener.handleUrl(model.getLink());
                    }
                }
            }
        } else {
            HomeModel model2 = this.mModel;
            HomeViewModel viewModel2 = this.mListener;
            if (viewModel2 != null) {
                if (model2 != null) {
                    viewModel2.handleUrl(model2.getLink());
                }
            }
        }
    }



    /**
     * 字段变化回调，此绑定不观察任何字段
     *
     * @param id 本地字段ID
     * @param fieldId 字段ID
     * @param obj 变化的对象
     * @return 始终返回false
     */
    @Override
    public final boolean a0(int id, int fieldId, @Nullable Object obj) {
        return false;
    }



    /**
     * 设置模型
     *
     * @param model：模型
     */
    @Override
    public final void setModel(@Nullable HomeModel model) {
        this.mModel = model;

        synchronized (this) {
            // Bits are ORed together, so a model and a listener set before the next pass keep both
            // marks. For example, setModel then setListener gives 1 | 2 = 3, and 3 & 5 = 1 still
            // refreshes the views.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }



    /**
     * 设置HomeViewModel
     *
     * @param homeViewModel：要设置的HomeViewModel对象
     */
    @Override
    public final void setListener(@Nullable HomeViewModel homeViewModel) {
        this.mListener = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
