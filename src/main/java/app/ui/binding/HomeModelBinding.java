package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import sc.stamp.briralix.data.shopify.EcCategory;
import sc.stamp.briralix.model.HomeModel;

/**
 * The binding of a home-1 entry row (layout home_1_item): a card with the entry's image and
 * title; a tap opens its link through the view model. The category is kept for rows that stand
 * for a shop category.
 */
public abstract class HomeModelBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView image;
    public final MaterialTextView title;
    @Nullable
    protected HomeViewModel viewModel;
    @Nullable
    protected HomeModel model;
    @Nullable
    protected EcCategory category;

    protected HomeModelBinding(Object bindingComponent, View root, MaterialCardView card, ImageView image, MaterialTextView title) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setModel(@Nullable HomeModel model);

    public abstract void setCategory(@Nullable EcCategory category);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public HomeModel getModel() {
        return model;
    }

    @Nullable
    public EcCategory getCategory() {
        return category;
    }

    /** The binding of an inflated home_1_item row. */
    public static HomeModelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
