package app.adapter;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The bindings' text setter: like data binding's own adapter it leaves the view alone when the
 * text is unchanged, so an edit field keeps its cursor and no watcher fires for nothing.
 */
public class TextBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && (text instanceof Spanned
                ? text.equals(old) : text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }
}
