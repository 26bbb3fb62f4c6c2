/*
 * Binds a shop card: the name, distance text and picture come from the shop model's attributes,
 * and the favorite flag decides whether the distance text is shown. Setters mark bit 1 for the
 * favorite flag and bit 2 for the shop, and invalidateAll marks bit 4. executeBindings clears the
 * bits and updates only the views those bits cover.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.adapter.TextBindingAdapter;
import app.util.ImageBindingAdapter;
import sc.stamp.briralix.data.Shop;
import sc.stamp.briralix.model.ShopModel;

@SuppressLint("RestrictedApi")
public final class ShopCardBindingImpl extends ShopCardBinding {

    public long dirtyFlags;

    /**
     * Receives the views directly and does not call invalidateAll, so dirtyFlags starts at 0 until
     * a setter or invalidateAll runs.
     */
    public ShopCardBindingImpl(Object obj, View view, MaterialCardView materialCardView, TextView textView, ImageView imageView, TextView textView2) {
        super(obj, view, materialCardView, textView, imageView, textView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }



        Boolean isFav = this.mFavorite;
        ShopModel shopModel = this.mShop;

        String displayDistance = null;
        String shopName = null;
        String pictureUrl = null;
        // Starts as 0, which is View.VISIBLE, and turns to GONE only when the favorite flag
        // unboxes to false.
        int favoriteVisibility = 0;
        if ((dirtyFlags & 5) != 0) {
            boolean visible = safeUnbox(isFav);
            if ((dirtyFlags & 5) != 0) {
                if (visible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!visible) {
                favoriteVisibility = View.GONE;
            }
        }
        // Mask 6 is the shop bit or a full rebind, so setFavorite alone gives 1 & 6 = 0 and the
        // text and picture are not reloaded.
        if ((dirtyFlags & 6) != 0) {
            // A null shop model or null attributes leave all three strings null, and those nulls
            // are still passed to the adapters.
            if (shopModel != null) {
                Shop shop = shopModel.getAttributes();
                if (shop != null) {
                    displayDistance = shop.getDisplayDistance();
                    shopName = shop.getName();
                    pictureUrl = shop.getPictureUrl();
                }
            }
        }

        if ((6 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.distance, displayDistance);
            ImageBindingAdapter.loadImage(this.image, pictureUrl);
            TextBindingAdapter.setText(this.name, shopName);
        }

        // Example: setFavorite(false) gives flags 1, and 1 & 5 = 1, so the distance view becomes
        // GONE.
        if ((5 & dirtyFlags) != 0) {
            this.distance.setVisibility(favoriteVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false for every input.
     */
    @Override
    public final boolean a0(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final void setFavorite(Boolean bool) {
        this.mFavorite = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setShop(ShopModel shopModel) {
        this.mShop = shopModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
