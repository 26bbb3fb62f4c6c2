/*
 * Declares a binding with no bound variables, holding just a MaterialToolbar that the constructor
 * receives and keeps.
 */
package app.ui.binding;

import android.view.View;


import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding
{
    public static final int NO_INCLUDE;
    public final MaterialToolbar toolbar;
    
    static {
        NO_INCLUDE = 0;
    }
    
    public ToolbarBinding2(final Object o, final View view, final MaterialToolbar toolbar) {
        super(o, view, 0);
        this.toolbar = toolbar;
    }
}
