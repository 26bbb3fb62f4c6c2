/*
 * Holds a product row's image and title views and the product and view model that feed them. The
 * subclass adds its own root and price views, fills all of them from the product in R, and uses
 * the view model only for clicks. Both setters are abstract, so the subclass can flag which value
 * changed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.home.HomeViewModel;
import sc.stamp.briralix.data.shopify.EcProduct;

public abstract class ProductItemBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @Nullable
    public EcProduct product;

    @Nullable
    public HomeViewModel viewModel;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;

    public abstract void setProduct(@Nullable EcProduct ecProduct);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public ProductItemBinding(Object obj, View root,
                              AppCompatImageView imageView,
                              com.google.android.material.textview.MaterialTextView titleView) {
        super(obj, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /** The binding of an inflated groupie_ec_product_item row. */
    public static ProductItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
