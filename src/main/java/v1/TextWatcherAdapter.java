package v1;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Tells a two-way binding that its edit field changed, so the binding writes the new text back
 * to the view model (the search field of the shop home).
 */
public class TextWatcherAdapter implements TextWatcher {
    private final InverseBindingListener listener;

    public TextWatcherAdapter(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
