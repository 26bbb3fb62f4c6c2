/*
 * Declares the same card surface as CardFloatBinding, a MaterialCardView with its ImageView fixed
 * at construction. The bound values are kept in fields named mElevation, mItem and mListener.
 * Subclasses implement the three abstract setters to store a value and schedule a refresh, and
 * bind passes a view to the data-binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;


import com.google.android.material.card.MaterialCardView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

public abstract class CardFloatLayoutBinding extends ViewDataBinding
{
    public final MaterialCardView card;
    public final ImageView image;
    public static final int NO_INCLUDE;
    public Float mElevation;
    public HomeModel mItem;
    public HomeViewModel mListener;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public abstract void setElevation(final Float elevation);
    
    public abstract void setItem(final HomeModel item);
    
    public abstract void setListener(final HomeViewModel listener);
    
    public CardFloatLayoutBinding(final Object o, final View view, final MaterialCardView card, final ImageView image) {
        super(o, view, 0);
        this.card = card;
        this.image = image;
    }

    /** The binding of an inflated home_9_item row. */
    public static CardFloatLayoutBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
