package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import sc.stamp.briralix.R;

/**
 * The web screen's binding (layout web_activity): the toolbar and the title text shown in it,
 * which the activity fills with the page title.
 */
public abstract class ActivityWebBinding extends databinding.ActivityWebBinding {
    public final MaterialToolbar toolbar;
    public final MaterialTextView titleView;

    protected ActivityWebBinding(Object bindingComponent, View root, MaterialTextView titleView, MaterialToolbar toolbar) {
        super(bindingComponent, root, titleView);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /** Inflates the web screen's layout and binds it. */
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.web_activity, null, false);
    }
}
