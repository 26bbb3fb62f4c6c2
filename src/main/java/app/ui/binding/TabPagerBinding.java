/*
 * Declares a binding that only holds a tab layout and a view pager, with no bindable variables and
 * no inflate helpers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object obj, View view,  TabLayout tabLayout, ViewPager2 viewPager2) {
        // Passes 0 to the base constructor, as the single-row bindings here do.
        super(obj, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }


}
