/*
 * Declares a card row's bindable surface. The MaterialCardView and ImageView are fixed at
 * construction. Elevation, item and listener are public variables that a subclass fills through
 * the abstract setters, and each setter must also schedule a view refresh. The static bind helper
 * hands a view to the data-binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;


import com.google.android.material.card.MaterialCardView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

public abstract class CardFloatBinding extends ViewDataBinding
{
    public final MaterialCardView card;
    public final ImageView image;
    public static final int NO_INCLUDE;
    public Float elevation;
    public HomeModel item;
    public HomeViewModel listener;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public abstract void setElevation(final Float elevation);
    
    public abstract void setItem(final HomeModel item);
    
    public abstract void setListener(final HomeViewModel listener);
    
    public CardFloatBinding(final Object o, final View view, final MaterialCardView card, final ImageView image) {
        super(o, view, 0);
        this.card = card;
        this.image = image;
    }

    /** The binding of an inflated home_8_item row. */
    public static CardFloatBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
