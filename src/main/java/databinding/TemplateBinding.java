package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.binding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import sc.stamp.briralix.template.ui.TemplateViewModel;

/**
 * Binding of the main screen's layout (template_activity): the app bar with its toolbar, the
 * bottom navigation, and the container that holds one nav host per tab. Its one variable is the
 * screen's view model, whose title the toolbar shows; the activity observes the rest itself.
 */
public abstract class TemplateBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @Nullable
    protected TemplateViewModel mViewModel;

    protected TemplateBinding(Object bindingComponent, View root, AppBarLayout appBar,
                              MaterialToolbar toolbar, BottomNavigationView bottomNavigation) {
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.bottomNavigation = bottomNavigation;
    }

    public abstract void setViewModel(@Nullable TemplateViewModel viewModel);

    @Nullable
    public TemplateViewModel getViewModel() {
        return mViewModel;
    }

    /** The bottom navigation under the name the tab builder uses. */
    @NonNull
    public BottomNavigationView getBottomNav() {
        return bottomNavigation;
    }
}
