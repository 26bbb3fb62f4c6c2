/*
 * Declares a variable-free binding around one MaterialToolbar, set by the constructor and exposed
 * as a final field.
 */
package app.ui.binding;

import android.view.View;


import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding
{
    public final MaterialToolbar toolbar;
    public static final int NO_INCLUDE;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public ToolbarLayoutBinding(final Object o, final View view, final MaterialToolbar toolbar) {
        super(o, view, 0);
        this.toolbar = toolbar;
    }
}
