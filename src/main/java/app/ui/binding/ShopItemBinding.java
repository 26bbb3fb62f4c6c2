package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.shop.ui2.EndlessListModel;
import sc.stamp.briralix.model.ShopModel;

/**
 * Base for a shop row with three variables: the list view model, a favorite flag and the shop.
 */
public abstract class ShopItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public EndlessListModel mViewModel;
    /**
     * Boxed so that it can be null. ShopTileBinding unboxes null as false.
     */
    public Boolean mFavorite;
    public ShopModel mShop;

    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * ShopItemBinding
     *
     * @param component Any
     * @param root View
     * @param distance TextView
     * @param image ImageView
     * @param name TextView
     */
    public ShopItemBinding(Object component, View root, TextView distance, ImageView image, TextView name) {
        // Zero observable fields are tracked, so a0 in subclasses has nothing to react to.
        super(component, root, 0);
        this.distance = distance;
        this.image = image;
        this.name = name;
    }
    
    /**
     * 设置ViewModel
     *
     * @param model 要设置的ViewModel
     */
    public abstract void setViewModel(@Nullable EndlessListModel model);

    /**
     * 设置喜欢
     *
     * @param favorite 要设置的喜欢
     */
    public abstract void setFavorite(@Nullable Boolean favorite);

    /**
     * 设置商店
     *
     * @param shop 要设置的商店
     */
    public abstract void setShop(@Nullable ShopModel shop);

    /**
     * 距离
     */
    @NonNull
    public final TextView distance;

    /**
     * 图片
     */
    @NonNull
    public final ImageView image;

    /**
     * 名字
     */
    @NonNull
    public final TextView name;
}
