/*
 * Completes the tab and pager binding, which has no variables to bind, so a rebind only clears the
 * dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import sc.stamp.briralix.R;

public final class TabPagerBindingImpl extends TabPagerBinding {

    /**
     * Records slots 1 and 2 for the tab layout and the pager. The constructor shown receives those
     * views directly and does not read this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tabLayout, 1);
        viewIdMap.put(R.id.viewPager, 2);
    }

    public long dirtyFlags;

    public TabPagerBindingImpl(Object obj, View view,  TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, tabLayout, viewPager2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 as the full-rebind marker, since this binding has no variable bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean a0(int localFieldId, int i, Object obj) {
        return false;
    }
}
