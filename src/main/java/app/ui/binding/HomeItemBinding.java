/*
 * Abstract base that holds a home entry row's card, description, image and title views. It also
 * holds the model and listener that subclasses such as HomeItemDetailBinding bind into those
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.home.HomeViewModel;
import com.google.android.material.card.MaterialCardView;
import sc.stamp.briralix.model.HomeModel;

/**
 * HomeItem的基类，用于绑定首页项视图。
 */
public abstract class HomeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public HomeModel mModel;
    public HomeViewModel mListener;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * HomeItemDetailBinding fills these parameters from mapped slots 0, 3, 1 and 2, so the slot
     * order and the parameter order differ.
     */
    public HomeItemBinding(Object component, View root, MaterialCardView card, TextView description, ImageView image, TextView title) {
        super(component, root, 0);
        this.card = card;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    /**
     * 设置模型。
     *
     * @param model 要设置的模型。
     */
    public abstract void setModel(@Nullable HomeModel model);

    /** The entry last set through setModel. */
    @Nullable
    public HomeModel getModel() {
        // Null until setModel runs, and again after setModel(null).
        return mModel;
    }

    /**
     * 设置HomeViewModel。
     *
     * @param viewModel 要设置的HomeViewModel。
     */
    public abstract void setListener(@Nullable HomeViewModel viewModel);

    /**
     * 卡片。
     */
    public final MaterialCardView card;

    /**
     * 描述。
     */
    public final TextView description;

    /**
     * 图像。
     */
    public final ImageView image;

    /**
     * 标题。
     */
    public final TextView title;

    /** The binding of an inflated home_2_item row. */
    public static HomeItemBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to the view or creates one,
        // with its type inferred from the declared return type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
