package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

/**
 * The binding of the leading rows of the home-6 list (layout home_6_header_item). A card with the entry's image and title; a tap opens the entry's link through the handler.
 */
public abstract class HomeMidBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView image;
    public final MaterialTextView title;
    @Nullable
    protected HomeModel model;
    @Nullable
    protected HomeViewModel handler;

    protected HomeMidBinding(Object bindingComponent, View root, MaterialCardView card, ImageView image, MaterialTextView title) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.title = title;
    }

    public abstract void setModel(@Nullable HomeModel model);

    public abstract void setHandler(@Nullable HomeViewModel handler);

    @Nullable
    public HomeModel getModel() {
        return model;
    }

    @Nullable
    public HomeViewModel getHandler() {
        return handler;
    }

    /** The binding of an inflated home_6_header_item row. */
    public static HomeMidBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
