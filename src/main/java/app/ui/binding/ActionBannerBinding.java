/*
 * Declares the views and bindable variables of a banner row made of an image, a title and an
 * action button. A concrete subclass supplies the setters and the rebinding. The model and handler
 * fields hold the last values set, and bind attaches a binding to a row view that is already
 * inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.home.HomeViewModel;
import sc.stamp.briralix.model.HomeModel;

public abstract class ActionBannerBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final ImageView image;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    // fields

    public HomeModel model;

    // setter abstract methods

    public abstract void setModel(@Nullable HomeModel homeModel);

    /**
     * Read only when the row or its button is tapped, so changing it does not redraw the row.
     */
    public HomeViewModel handler;

    public abstract void setHandler(@Nullable HomeViewModel homeViewModel);

    /**
     * Keeps the three views of the row so callers reach them without lookups.
     */
    public ActionBannerBinding(Object obj, View view, ImageView imageView, MaterialTextView materialTextView, MaterialButton materialButton) {
        super(obj, view, 0);
        this.image = imageView;
        this.titleText = materialTextView;
        this.actionButton = materialButton;
    }

    /** The binding of an inflated home_5_item row. */
    public static ActionBannerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
