/*
 * Holds the views of a barcode card with a login action: an image, a title text and an action
 * button, all received already located. It also keeps a public view model field, which the
 * subclass's setViewModel fills. No observable fields are declared, so the local field count
 * passed up is zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;

public abstract class LinkCardBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @Nullable
    public HomeViewModel viewModel;

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView titleView;

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public LinkCardBinding(Object obj, View root,
                           ImageView imageView,
                           MaterialTextView materialTextView,
                           MaterialButton materialButton) {
        super(obj, root, 0);
        this.imageView = imageView;
        this.titleView = materialTextView;
        this.actionButton = materialButton;
    }

    /** The binding of an inflated home_common_barcode_card_login_item row. */
    public static LinkCardBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
