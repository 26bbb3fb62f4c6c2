/*
 * Declares a label binding: a MaterialTextView fixed at construction and a text variable. It
 * extends ErrorItemBinding, and subclasses implement setText.
 */
package app.ui.binding;

import android.view.View;


import com.google.android.material.textview.MaterialTextView;

public abstract class TextBinding extends ErrorItemBinding
{
    public String text;
    public final MaterialTextView label;
    
    public abstract void setText(final String text);
    
    public TextBinding(final Object o, final View view, final MaterialTextView label) {
        super(o, view, 0);
        this.label = label;
    }
}
