package app.ui.binding;

import android.view.View;


/**
 * Top and bottom margins in dp. Each setter marks only its own side as dirty.
 */
public abstract class MarginBinding extends ViewDataBinding
{
    public float topMargin;
    public float bottomMargin;
    public static final int NO_INCLUDE;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public abstract void setBottomMargin(final float bottomMargin);
    
    public abstract void setTopMargin(final float topMargin);
    
    /**
     * n is passed on as the local field count, and the implementation passes zero.
     */
    public MarginBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    /** The binding of an inflated divider_item row. */
    public static MarginBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    /** The top spacing as the spacer rows give it; applied as the top margin. */
    public float getTopPaddingPx() {
        return topMargin;
    }

    public void setTopPaddingPx(float topPaddingPx) {
        setTopMargin(topPaddingPx);
    }

    /** The bottom spacing as the spacer rows give it; applied as the bottom margin. */
    public float getBottomPaddingPx() {
        return bottomMargin;
    }

    public void setBottomPaddingPx(float bottomPaddingPx) {
        setBottomMargin(bottomPaddingPx);
    }
}
