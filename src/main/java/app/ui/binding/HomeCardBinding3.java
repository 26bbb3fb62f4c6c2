/*
 * Declares a card row with a MaterialCardView and ImageView fixed at construction and two bound
 * variables, item and listener, with no elevation variable. A subclass implements setItem and
 * setListener to store the value and schedule a refresh; bind passes a view to the data-binding
 * library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;


import com.google.android.material.card.MaterialCardView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

public abstract class HomeCardBinding3 extends ViewDataBinding
{
    public final MaterialCardView card;
    public final ImageView image;
    public static final int NO_INCLUDE;
    public HomeModel item;
    public HomeViewModel listener;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public HomeCardBinding3(final Object o, final View view, final MaterialCardView card, final ImageView image) {
        super(o, view, 0);
        this.card = card;
        this.image = image;
    }
    
    public abstract void setItem(final HomeModel homeModel);
    
    public abstract void setListener(final HomeViewModel homeViewModel);

    /** The binding of an inflated home_7_item row. */
    public static HomeCardBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
