package databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ViewDataBinding;

/**
 * The web screen's binding as its toolbar listener sees it: the title text above the page
 * (layout web_activity).
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final MaterialTextView title;

    protected ActivityWebBinding(Object bindingComponent, View root, MaterialTextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
