/*
 * Sends toolbar and dialog clicks to one of four targets, chosen by kind. Kind 0 calls
 * onActionClick on an ActionDialog. Kind 1 calls u on the target. Kind 2 records the force-update
 * cancellation time in AppPreferences and then calls g0(false, false) on the dialog. Any other
 * kind goes back through the PrireLioModalActivity navigation host, or finishes that activity.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.p_2;

import data.AppPreferences;

import dialogs.BaseDialog;
import dialogs.ForceUpdateDialog;

import sc.stamp.briralix.template.R;
import sc.stamp.briralix.template.ui.barcode.PrireLioModalActivity;

public final class ToolbarClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match the branch that kind selects, or the cast throws a
     * ClassCastException on click.
     */
    public ToolbarClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseDialog actionDialog = (ActionDialog) target;
                actionDialog.onActionClick();
                return;
            case 1:
                ((p_2) target).u();
                return;
            case 2:
                ForceUpdateDialog dialog = (ForceUpdateDialog) target;
                AppPreferences.Companion companion = AppPreferences.Companion;
                // The timestamp is written before g0 is called, so it is saved even if g0 throws.
                AppPreferences.Companion.getInstance().updateForceUpdateMessageCancelledAt();
                dialog.g0(false, false);
                return;
            // Every kind other than 0, 1 and 2 ends up here, so the target must be a
            // PrireLioModalActivity.
            default:
                int code = PrireLioModalActivity.defaultCode;
                PrireLioModalActivity activity = (PrireLioModalActivity) target;
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                // A fragment that is not a NavHostFragment counts as an empty back stack, so the
                // activity finishes.
                NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
                FragmentManager childFragmentManager = navHostFragment != null ? navHostFragment.getChildFragmentManager() : null;
                // Close the screen unless the navigation back stack can still be popped.
                if ((childFragmentManager != null ? childFragmentManager.getBackStackEntryCount() : 0) == 0 || !activity.navController.navigateUp()) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
