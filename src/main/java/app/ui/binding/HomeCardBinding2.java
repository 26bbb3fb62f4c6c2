/*
 * Declares a card binding with an image and a title, plus the model and handler variables whose
 * setters a concrete subclass implements. Unlike the banner bindings, it offers no static inflate
 * or bind helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

public abstract class HomeCardBinding2 extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    // fields

    public HomeModel model;
    // setter abstract methods

    public abstract void setModel(@Nullable HomeModel homeModel);

    /**
     * Read only when the card is tapped, so changing it does not redraw the card.
     */
    public HomeViewModel handler;
    public abstract void setHandler(@Nullable HomeViewModel homeViewModel);


    public HomeCardBinding2(Object obj, View view,  MaterialCardView materialCardView, ImageView imageView, TextView  textView) {
        super(obj, view, 0);
        this.card = materialCardView;
        this.image = imageView;
        this.title = textView;
    }


}
