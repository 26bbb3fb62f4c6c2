package app.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

import dialog.DialogExtensions;
import sc.stamp.briralix.data.Checkin;
import sc.stamp.briralix.model.shopify.WebViewMode;
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment;
import sc.stamp.briralix.template.ui.screen.ComponentScreenFragment;

/**
 * One class serves several callbacks: kind picks the branch in onActivityResult and fixes what
 * type owner must have.
 */
public final class ActivityResultHandler implements Y3.a_2.i_2,
        Y3.a_2.q_2,
        ActivityResultCallback,
        q3.a_2.a_3,
        NavigationBarView.b_2 {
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
                // -1 is Activity.RESULT_OK; a cancelled result, a missing intent or a missing
                // check-in extra shows no dialog.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Checkin checkin = (Checkin) h0.c_2.A(data, "sc.stamp.briralix.template.intent_checkin");
                        if (checkin != null) {
                            DialogExtensions.showDialog(fragment2, checkin.getTitle(), checkin.getDetail());
                        }
                    }
                }
                return;

            // Every kind other than 2 lands here, casts owner to ShopifyWebViewFragment and
            // ignores the result code entirely.
            default:
                ShopifyWebViewFragment fragment5 = (ShopifyWebViewFragment) this.owner;
                WebViewMode mode4 = fragment5.getWebViewMode();
                // Modes mapped to 1 or 2 resume the account flow and 3 the shopping flow; any
                // other mapping does nothing.
                switch (ShopifyWebViewFragment.WhenMappings.$SwitchMap$sc$stamp$briralix$model$shopify$WebViewMode[mode4.ordinal()]) {
                    case 1:
                    case 2:
                        fragment5.getViewModel().resumeAccountFlow();
                        break;
                    case 3:
                        fragment5.getViewModel().resumeShoppingFlow();
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
