/*
 * Declares a toolbar binding with a title string and a visibility flag, and leaves their setters
 * and the rebinding to a concrete subclass. The static inflate methods create the
 * social_plus_profile_register_activity layout through DataBindingUtil and return its binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarBinding2 extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final MaterialToolbar toolbar;
    // fields

    public String title;
    // setter abstract methods

    public abstract void setTitle(@Nullable String str);

    /**
     * A primitive field, so it reads false until setVisible is called.
     */
    public boolean visible;
    public abstract void setVisible(boolean z);


    public AppBarBinding2(Object obj, View view, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.toolbar = materialToolbar;
    }

    /** Inflates layout social_plus_profile_register_activity and binds it. */
    public static AppBarBinding2 inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.social_plus_profile_register_activity, parent, attachToParent);
    }

    /** Inflates layout social_plus_profile_register_activity as a screen's content. */
    public static AppBarBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves attaching the root view to the caller.
        return inflate(inflater, null, false);
    }
}
