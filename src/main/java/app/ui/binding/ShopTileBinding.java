/*
 * Binds a shop to a tile showing its name, picture and distance, and publishes the shop when the
 * tile is tapped. The setters store their value and set a bit in mDirtyFlags (1 favorite, 2 shop,
 * 4 view model) before requesting a rebind, and invalidateAll sets bit 8. executeBindings takes
 * those bits and adds local bits for the favorite and visibility choices. It shows the distance
 * only when favorite is true and the shop has a display distance. The view model is read only in
 * onClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapter.TextBindingAdapter;
import app.shop.ui2.EndlessListModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import event.Event;
import sc.stamp.briralix.data.Shop;
import sc.stamp.briralix.model.ShopModel;

/**
 * 商店列表块项目绑定
 */
public final class ShopTileBinding extends ShopItemBinding implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1;
    public final ConstraintLayout container;
    public final ClickListener mCallback1;
    /**
     * 构造函数
     * @param bindingComponent 与此绑定相关的组件
     * @param root 用于绑定此视图的根视图
     */
    public ShopTileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 container, 1 image, 2 name and 3 distance.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShopTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 调用父类的构造函数，初始化视图
        super(bindingComponent, root, (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
        // 初始化视图
        this.distance.setTag(null);
        this.image.setTag(null);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.name.setTag(null);
        // 设置根视图标签
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        // Starts from bit 8 alone, so the first pass reads the favorite and the shop and also
        // attaches the click listener.
        this.invalidateAll();
    }



    /**
     * 执行数据变化的刷新，在这里进行具体的视图更新
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            // 复制mDirtyFlags的值
            mDirtyFlags = this.mDirtyFlags;
            // The copy is taken and zeroed under the lock, so bits a setter adds afterwards wait
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        // 获取绑定的数据
        Boolean favorite = this.mFavorite;
        ShopModel shop = this.mShop;
        // Mask 11 covers favorite (1), shop (2) or full refresh (8). The view model bit 4 is left
        // out because no view depends on it.
        long lmpFavorite = mDirtyFlags & 11L;
        // boolean类型的变量，表示是否允许显示距离
        boolean favoriteBooleanTrue;
        if (lmpFavorite != 0L) {
            favoriteBooleanTrue = ViewDataBinding.safeUnbox(favorite);
            if (lmpFavorite != 0L) {
                if (favoriteBooleanTrue) {
                    // Bits 32 and 16 exist only in the local copy and record which favorite branch
                    // was taken. Bit 32 decides below whether the display distance is checked.
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }
        } else {
            favoriteBooleanTrue = false;
        }
        Shop shopAttributes = null;
        String stringShopAttributesName;
        String stringShopAttributesPictureUrl;
        // The next block runs for mask 10, meaning shop or full refresh. When only the favorite
        // changed, these strings stay null and the text views are not rewritten further down.
        String stringShopAttributesDisplayDistance;
        // 获取商店属性的显示距离、图片和名字
        if ((mDirtyFlags & 10L) != 0L) {
            if (shop != null) {
                shopAttributes = shop.getAttributes();
            } else {
                shopAttributes = null;
            }
            if (shopAttributes != null) {
                stringShopAttributesDisplayDistance = shopAttributes.getDisplayDistance();
                stringShopAttributesName = shopAttributes.getName();
                stringShopAttributesPictureUrl = shopAttributes.getPictureUrl();
            } else {
                stringShopAttributesName = null;
                stringShopAttributesPictureUrl = null;
                stringShopAttributesDisplayDistance = null;
            }
        } else {
            stringShopAttributesDisplayDistance = null;
            stringShopAttributesName = null;
            stringShopAttributesPictureUrl = null;
        }

        // 检查显示距离是否存在
        boolean showDistance;
        // Favorite true sets bit 32 even when the shop did not change, so the attributes are read
        // again here. For example, flags 1 with favorite true skip the block above, yet this
        // re-read still finds the distance that decides visibility.
        if ((mDirtyFlags & 32L) != 0L) {
            if (shop != null) {
                shopAttributes = shop.getAttributes();
            }
            if (shopAttributes != null) {
                stringShopAttributesDisplayDistance = shopAttributes.getDisplayDistance();
            }
            showDistance = stringShopAttributesDisplayDistance != null;
        } else {
            showDistance = false;
        }

        // 计算距离文本视图的可见性
        long lmpVisibility = mDirtyFlags & 11L;
        int distanceVisibility;
        if (lmpVisibility != 0L) {
            // Both conditions must hold: favorite false hides the distance even when the shop has
            // one, and favorite true with a null display distance hides it too.
            if (!favoriteBooleanTrue) {
                showDistance = false;
            }
            if (lmpVisibility != 0L) {
                mDirtyFlags |= showDistance ? 128L : 64L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, favorite true with distance
            // "1.2 km" gives 0, and favorite false gives 8.
            distanceVisibility = showDistance ? 0 : 8;
        } else {
            distanceVisibility = 0;
        }

        if ((mDirtyFlags & 10L) != 0L) {
            TextBindingAdapter.setText(this.distance, stringShopAttributesDisplayDistance);
            ImageBindingAdapter.setImageUrl(this.image, stringShopAttributesPictureUrl);
            TextBindingAdapter.setText(this.name, stringShopAttributesName);
        }
        // 设置距离文本视图的可见性
        if ((mDirtyFlags & 11L) != 0L) {
            this.distance.setVisibility(distanceVisibility);
        }

        // Only a full refresh attaches the listener, and setting the view model alone changes
        // nothing on screen.
        if ((mDirtyFlags & 8L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
        }
    }



    /**
     * 数据绑定视图
     * @return 如果有挂起待处理的绑定，则返回true，否则返回false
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
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }



    /**
     * 处理点击事件
     * @param sourceId 点击事件的源ID
     */
    @Override
    public final void onClick(int sourceId) {
        // 获取数据
        Shop shopAttributes;
        // Nothing is published unless both the view model and the shop are set at tap time. The
        // attributes wrapped in the new Event may still be null.
        ShopModel shop = this.mShop;
        EndlessListModel viewModel = this.mViewModel;

        // 如果ViewModel不为null，则发布所选商店的事件
        if (viewModel != null && shop != null) {
            shopAttributes = shop.getAttributes();
            viewModel.selectedShop.j(new Event<>(shopAttributes));
        }
    }



    /**
     * 字段变化回调，此绑定不观察任何字段。
     *
     * @param var 本地字段ID。
     * @param variableId 字段的ID。
     * @param value 变化的对象。
     * @return 始终返回false。
     */
    @Override
    public final boolean a0(int var, int variableId, @Nullable Object value) {
        return false;
    }



    /**
     * 设置是否显示距离的标志
     * @param favorite 标志值
     */
    @Override
    public final void setFavorite(@Nullable Boolean favorite) {
        this.mFavorite = favorite;
        synchronized (this) {
            // For example, setFavorite then setShop before the next pass give 1 | 2 = 3, so one
            // pass handles both the favorite branch and the shop texts.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }



    /**
     * 设置商店
     * @param shop 要设置的商店
     */
    @Override
    public final void setShop(@Nullable ShopModel shop) {
        this.mShop = shop;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }



    /**
     * 设置ViewModel
     * @param viewModel 要设置的ViewModel
     */
    @Override
    public final void setViewModel(@Nullable EndlessListModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
