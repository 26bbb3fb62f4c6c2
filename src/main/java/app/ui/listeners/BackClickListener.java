/*
 * Handles a back click by either stepping back through a navigation host or closing the activity.
 * When kind is 0, the target is treated as a WebActivity, and any other kind treats it as a
 * ProfileRegisterActivity. In both cases, the fragment at nav_host_fragment is checked. If its
 * child back stack is empty, or navigateUp returns false, the activity is finished.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import sc.stamp.briralix.template.R;
import sc.stamp.briralix.template.ui.account.ProfileRegisterActivity;
import sc.stamp.briralix.template.ui.web.WebActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    /**
     * The target's runtime type must match kind, or the cast in onClick throws a
     * ClassCastException when clicked.
     */
    public BackClickListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.target = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppCompatActivity appCompatActivity = this.target;
        switch (kind) {
            case 0:
                int requestCode = WebActivity.DEFAULT_REQUEST_CODE;
                WebActivity webActivity = (WebActivity) appCompatActivity;
                Fragment fragment = webActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                // If the fragment found is not a NavHostFragment, the back stack counts as empty
                // and the activity finishes.
                NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
                FragmentManager childFragmentManager = navHostFragment != null ? navHostFragment.getChildFragmentManager() : null;
                // Close the screen unless the navigation back stack can still be popped.
                if ((childFragmentManager != null ? childFragmentManager.getBackStackEntryCount() : 0) == 0 || !webActivity.navController.navigateUp()) {
                    // Finishing also happens when entries exist but navigateUp reports that it
                    // could not move.
                    webActivity.finish();
                    return;
                }
                return;
            default:
                int profileRequestCode = ProfileRegisterActivity.DEFAULT_REQUEST_CODE;
                ProfileRegisterActivity profileActivity = (ProfileRegisterActivity) appCompatActivity;
                Fragment fragment2 = profileActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                NavHostFragment navHostFragment2 = fragment2 instanceof NavHostFragment ? (NavHostFragment) fragment2 : null;
                FragmentManager childFragmentManager2 = navHostFragment2 != null ? navHostFragment2.getChildFragmentManager() : null;
                // Same rule as the web branch. Because || short-circuits, navController.navigateUp() is
                // only called when the child back stack has entries; otherwise the activity
                // finishes.
                if ((childFragmentManager2 != null ? childFragmentManager2.getBackStackEntryCount() : 0) == 0 || !profileActivity.navController.navigateUp()) {
                    profileActivity.finish();
                    return;
                }
                return;
        }
    }
}
