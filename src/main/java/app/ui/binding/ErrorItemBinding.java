package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The binding of the error row (layout error_item) that the home and shop lists include: one
 * message label, shown while the list failed to load. Its implementation is TextBindingImpl.
 */
public abstract class ErrorItemBinding extends ViewDataBinding {

    protected ErrorItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Sets the message the row shows. */
    public abstract void setText(@Nullable String text);

    /** The message the row shows now (its label's text), or null when it has no label. */
    @Nullable
    public String getText() {
        TextView label = findLabel(getRoot());
        return label == null ? null : label.getText().toString();
    }

    private static TextView findLabel(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findLabel(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
