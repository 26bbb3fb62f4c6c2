package bindings;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.TextBinding;

/**
 * The error row as the app's mapper types it where a list layout includes it (slot 3 of the home
 * and shop list layouts); the row itself is built as TextBindingImpl.
 */
public abstract class IncludedLayoutBinding extends TextBinding {
    public IncludedLayoutBinding(Object bindingComponent, View root, MaterialTextView label) {
        super(bindingComponent, root, label);
    }
}
