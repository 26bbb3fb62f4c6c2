/*
 * Dispatches an activity result to one of two fragments, chosen by the kind passed to the
 * constructor, and also returns a value from its owner through f. Kind 2 treats the owner as a
 * ComponentScreenFragment and shows a dialog when an OK result carries a check-in. Any other kind
 * treats the owner as a ShopifyWebViewFragment and resumes the view model flow that matches its
 * web view mode. The owner's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dialog.DialogExtensions;
import sc.stamp.briralix.data.Checkin;
import sc.stamp.briralix.model.shopify.WebViewMode;
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment;
import sc.stamp.briralix.template.ui.screen.ComponentScreenFragment;

public final class ActivityResultHandler implements ActivityResultCallback,
        q3.a_2.a_3 {
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // q3.a_2.a_3
    public final Object f() {
        return ((p3.d_2) this.owner).d();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            case 2:
                ComponentScreenFragment fragment2 = (ComponentScreenFragment) this.owner;
                // -1 is Activity.RESULT_OK; a cancelled or failed result shows nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // The Checkin is read from this extra key; if the lookup yields null, no
                        // dialog is shown.
                        Checkin checkin = (Checkin) h0.c_2.A(data, "sc.stamp.briralix.template.intent_checkin");
                        if (checkin != null) {
                            DialogExtensions.showDialog(fragment2, checkin.getTitle(), checkin.getDetail());
                        }
                    }
                }
                return;

            default:
                ShopifyWebViewFragment fragment5 = (ShopifyWebViewFragment) this.owner;
                WebViewMode mode4 = fragment5.getWebViewMode();
                // Log-in and sign-up resume the account flow and shopping the shopping flow (the
                // Kotlin compiler's switch map of the first form numbered them 1, 2 and 3).
                switch (mode4) {
                    case LOGIN:
                    case REGISTRATION:
                        fragment5.getViewModel().resumeAccountFlow();
                        break;
                    case SHOPPING:
                        fragment5.getViewModel().resumeShoppingFlow();
                        break;
                    // Modes other than these three leave both flows untouched.
                    default:
                        break;
                }
                return;
        }
    }
}
