package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import sc.stamp.briralix.model.ShopModel;

/**
 * Base for a shop card with the shop and a favorite flag, but no view model.
 */
public abstract class ShopCardBinding extends ViewDataBinding {

    public ShopModel mShop;
    /**
     * Boxed so that it can be null, leaving subclasses to decide how null is treated.
     */
    public Boolean mFavorite;

    /**
     * 构造函数
     * @param component Component
     * @param root View
     * @param card MaterialCardView
     * @param distance TextView
     * @param image ImageView
     * @param name TextView
     */
    public ShopCardBinding(Object component, View root, MaterialCardView card, TextView distance, ImageView image, TextView name) {
        // Zero observable fields are tracked.
        super(component, root, 0);
        this.card = card;
        this.distance = distance;
        this.image = image;
        this.name = name;
    }

    /**
     * 设置ShopModel的值
     *
     * @param shop ShopModel的值
     */
    public abstract void setShop(@Nullable ShopModel shop);

    /**
     * 设置喜欢的值
     *
     * @param favorite 喜欢的值
     */
    public abstract void setFavorite(@Nullable Boolean favorite);

    /**
     * 卡片
     */
    @NonNull
    public final MaterialCardView card;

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

    /**
     * Always 0, fixed in the static block below.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /** The card, as the shop map's pager names it. */
    public MaterialCardView getCardView() {
        return card;
    }
}
