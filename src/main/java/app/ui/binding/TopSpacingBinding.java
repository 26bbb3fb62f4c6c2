package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of the points row under the membership barcode card (layout
 * home_common_point_item): a card whose text shows the member's points.
 */
public abstract class TopSpacingBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView textView;
    protected int topSpacing;

    protected TopSpacingBinding(Object bindingComponent, View root, MaterialCardView cardView, MaterialTextView textView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.textView = textView;
    }

    /** Sets the points the row shows. */
    public abstract void setTopSpacing(int topSpacing);

    public int getTopSpacing() {
        return topSpacing;
    }

    /** The binding of an inflated points row. */
    public static TopSpacingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
