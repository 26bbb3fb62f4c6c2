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
 * The home-entry card binding (image and title link over a card, layout home_2_header_item) as
 * the home items see it; HomeCardBinding binds it. The view model is the card's listener, which
 * the items also set as viewModel or handler.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView image;
    public final MaterialTextView link;
    @Nullable
    protected HomeModel model;
    @Nullable
    protected HomeViewModel listener;

    protected BindingBase(Object bindingComponent, View root, MaterialCardView card, ImageView image, MaterialTextView link) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.link = link;
    }

    public abstract void setModel(@Nullable HomeModel model);

    public abstract void setListener(@Nullable HomeViewModel listener);

    @Nullable
    public HomeModel getModel() {
        return model;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return listener;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        setListener(viewModel);
    }

    @Nullable
    public HomeViewModel getHandler() {
        return listener;
    }

    public void setHandler(@Nullable HomeViewModel handler) {
        setListener(handler);
    }

    /** The binding of an inflated home card row. */
    public static <T extends BindingBase> T bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
