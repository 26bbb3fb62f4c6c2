package app.ui.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * The web screen's binding (layout web_activity): a toolbar with a title text, as the web
 * activity and its toolbar listener see it; ToolbarTextBinding binds it.
 */
public abstract class AbstractToolbarTextBinding extends binding.ActivityWebBinding {
    protected AbstractToolbarTextBinding(Object bindingComponent, View root, MaterialTextView titleView, MaterialToolbar toolbar) {
        super(bindingComponent, root, titleView, toolbar);
    }
}
