/*
 * Base binding for a row that declares no views or variables of its own. bind returns the binding
 * attached to an already inflated row.
 */
package app.ui.binding;

import android.view.View;


public abstract class PlainBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public PlainBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);
    }

    /** The binding of an inflated groupie_space row. */
    public static PlainBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
