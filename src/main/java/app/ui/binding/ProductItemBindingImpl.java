/*
 * Binds a product row: R fills the title, the image and a composed price text from the product,
 * and a click on the root layout sends the product's link to the view model's httpEvent. In
 * mDirtyFlags, bit 1 is the product, bit 2 the view model, and bit 4 forces everything. R works on
 * a snapshot of these bits, taken and cleared under the lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import app.util.ImageBindingAdapter;
import callback.ClickListener;
import common.Preconditions;
import event.Event;
import sc.stamp.briralix.data.shopify.EcProduct;
import text.PriceFormatter;
import v1.TextBindingAdapter;

public final class ProductItemBindingImpl extends ProductItemBinding implements ClickListener.ClickHandler {

    /**
     * Click callback with source id 1, set on the root layout only on a forced pass.
     */
    @Nullable
    public final ClickListener mCallback3;
    public long mDirtyFlags;

    /**
     * The root and price views exist only in this subclass, so they are cast from the bindings
     * array here rather than passed to the base.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceView;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Z's four slots hold the root layout at 0, the image at 1, the title at 2 and the price
        // at 3.
        this(bindingComponent, root, ViewDataBinding.Z(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and handed on, since the super call needs them.
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        f0(root);
        this.mCallback3 = new ClickListener(this, 1);
        X();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void X() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        c0();
    }

    @Override
    public final boolean a0(int index, int i2, Object obj) {
        return false;
    }

    @Override
    public final void R() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EcProduct product = this.product;
        String str = null;
        String title = null;
        String imageUrl = null;
        // Mask 5 is the product bit plus the force bit. A null product leaves every part null, but
        // the price text is still composed from those nulls.
        if ((dirtyFlags & 5) != 0) {
            String suffix = null;
            String price = null;
            if (product != null) {
                title = product.getTitle();
                imageUrl = product.getImageUrl();
                suffix = product.getPriceDisplaySuffix();
                price = product.getMinPriceAsString();
            }
            // The price text is built in this order: the minimum price passed through
            // PriceFormatter.appendSuffix with a space, then a string resource appended, then the
            // product's display suffix added with appendSuffix.
            StringBuilder sb = PriceFormatter.newBuilder(PriceFormatter.appendSuffix(price, " "));
            sb.append(this.priceView.getResources().getString(2131886312));
            str = PriceFormatter.appendSuffix(sb.toString(), suffix);
        }
        // A setViewModel alone leaves the flags at 2. Both 2 & 4 and 2 & 5 are zero, so no view
        // changes and the click listener stays as it is.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setText(this.priceView, str);
            // The image URL is passed along with null and Boolean.TRUE as the further options.
            ImageBindingAdapter.loadImageWithOptions(this.imageView, imageUrl, null, Boolean.TRUE);
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void setProduct(@Nullable EcProduct product) {
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        C(14);
        c0();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // The view model bit drives no view in R, because the view model is only read when the row
        // is clicked.
        C(17);
        c0();
    }

    @Override
    public final void onClick(int i) {
        EcProduct product = this.product;
        HomeViewModel viewModel = this.viewModel;
        // Without a view model the click does nothing. With one, the product goes through
        // Preconditions.checkNotNullParameter before getLink is called on it.
        if (viewModel != null) {
            Preconditions.checkNotNullParameter(product, "ecProduct");
            viewModel.httpEvent.j(new Event<>(product.getLink()));
        }
    }
}
