/*
 * Declares a binding with a MaterialTextView label and a MaterialButton, both fixed at
 * construction, and one bound text variable whose abstract setter a subclass implements; no click
 * handling is declared here.
 */
package app.ui.binding;

import android.view.View;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextButtonBinding extends ViewDataBinding
{
    public final MaterialTextView label;
    public final MaterialButton button;
    public static final int NO_INCLUDE;
    public String text;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public abstract void setText(final String text);
    
    public TextButtonBinding(final Object o, final View view, final MaterialTextView label, final MaterialButton button) {
        super(o, view, 0);
        this.label = label;
        this.button = button;
    }
}
