/*
 * Binds the main screen's toolbar by finding the app bar, toolbar, bottom navigation, title and
 * logo views in template_activity, then showing either the logo image or the view model's LiveData
 * title. Setters and title changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * clears the flags and redraws both views from the current logo and title, whichever bit was set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.util.ImageBindingAdapter;

import sc.stamp.briralix.R;
import sc.stamp.briralix.template.ui.TemplateViewModel;

/**
 * The main screen's binding as TemplateActivity creates it. Views are found by their ids in
 * template_activity; the tab hosts are added to R.id.template_main_nav_host_container at run time.
 */
public class ActivityTemplateBinding extends TemplateBinding {

    /**
     * Bit 1 means a setter ran, 2 a full invalidation and 4 a change of the observed title; any
     * nonzero value means a bind is pending. It starts at -1 until the constructor's invalidateAll
     * sets it to 2.
     */
    private long mDirtyFlags = -1L;

    /** The toolbar's title (the view model's title) and, in its place when set, the app's logo. */
    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final ImageView logoView;

    /**
     * Null at first, so a new binding shows the title until setLogo is called.
     */
    @Nullable
    private String logo;

    public ActivityTemplateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root,
                root.<AppBarLayout>findViewById(R.id.appBar),
                root.<MaterialToolbar>findViewById(R.id.toolbar),
                root.<BottomNavigationView>findViewById(R.id.bottomNavigation));
        titleView = root.findViewById(R.id.toolbarTitle);
        logoView = root.findViewById(R.id.toolbarLogo);
        setRootTag(root);
        // Marks the binding dirty and asks for a first bind, so the title and logo visibility is
        // set even before any setter runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root view itself.
        View root = inflater.inflate(R.layout.template_activity, null, false);
        return new ActivityTemplateBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @Override
    public void setViewModel(@Nullable TemplateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The logo's address, shown instead of the title; null shows the title. */
    public void setLogo(@Nullable String logo) {
        this.logo = logo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The only variable is the view model, so any TemplateViewModel value is taken as it. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked: null clears the view model, and any other type, such as
        // a String, returns false and changes nothing.
        if (variable == null || variable instanceof TemplateViewModel) {
            setViewModel((TemplateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a setter that runs during this pass marks the
            // binding dirty again rather than being lost.
            mDirtyFlags = 0L;
        }
        LiveData<String> title = mViewModel != null ? mViewModel.getTitle() : null;
        updateLiveDataRegistration(0, title);
        logoView.setVisibility(logo != null ? View.VISIBLE : View.GONE);
        titleView.setVisibility(logo != null ? View.GONE : View.VISIBLE);
        if (logo != null) {
            ImageBindingAdapter.loadImage(logoView, logo);
        } else {
            // The title text is only written while no logo is set; with a logo, the title view
            // keeps its last text, hidden.
            TextBindingAdapter.setText(titleView, title != null ? title.getValue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }
}
