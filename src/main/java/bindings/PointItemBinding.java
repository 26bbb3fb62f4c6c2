/*
 * Shows a points total on a card. The number arrives through setTopSpacing, which marks bit 0x1
 * and requests a rebind, and executeBindings formats it with digit grouping into the text view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.ui.binding.TopSpacingBinding;
import sc.stamp.briralix.R;

/**
 * Binds layout home_common_point_item: the card (slot 0) and the points figure (slot 1) between
 * a fixed label and unit (slots 2 and 3, found by id). Dirty bits: 0x1 points, 0x2 full rebind.
 */
public class PointItemBinding extends TopSpacingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The label and unit are only looked up by id; nothing here changes their text.
        sViewsWithIds.put(R.id.pointLabel, 2);
        sViewsWithIds.put(R.id.pointUnit, 3);
    }

    public long dirtyFlags;

    public PointItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, MaterialTextView textView) {
        super(bindingComponent, root, cardView, textView);
    }

    @Override
    public void setTopSpacing(int topSpacing) {
        this.topSpacing = topSpacing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x3L) != 0L) {
            // Runs on a value change (0x1) or a full rebind (0x2); %,d groups digits in the device
            // locale, so in an English locale 1234567 shows as 1,234,567.
            TextBindingAdapter.setText(textView, String.format(java.util.Locale.getDefault(), "%,d", topSpacing));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind redraws the figure even if setTopSpacing was never called, showing the
            // field's current value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
