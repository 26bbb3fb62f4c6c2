/*
 * Routes work by the kind set at construction and by which interface method is called.
 * onActivityResult handles three cases. Kind 5 delivers a file chooser result to a
 * WebViewFragment's pending ValueCallback. Kind 2 starts the code reader when a Boolean result is
 * true. Any other kind sends a success or failure event to a ShopifyWebViewFragment's registration
 * state machine. d returns the owner unchanged, and e stores a provider's handler in the owner's
 * Crashlytics holder.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import sc.stamp.briralix.model.shopify.RegistrationStateMachine;
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment;
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity;
import sc.stamp.briralix.template.ui.screen.ComponentScreenFragment;
import webview.FileChooser;
import webview.WebViewFragment;

public final class FragmentResultCallback implements Y3.a_2.j_2,
        Y3.a_2.r_2,
        ActivityResultCallback,
        Q4.d_2,
        o5.a_2.a_3 {
    public final int kind;
    public final Object owner;

    public FragmentResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Q4.d_2
    public final Object d(Q4.v_2 v) {
        return this.owner;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            default:
                ShopifyWebViewFragment fragment = (ShopifyWebViewFragment) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; every other code, cancel included, counts as failure.
                if (activityResult.getResultCode() == -1) {
                    // The state machine may be null, and then the result is dropped.
                    D6.a_2 fsm = fragment.getViewModel().registrationStateMachine;
                    if (fsm != null) {
                        fsm.c(RegistrationStateMachine.Event.OnLinkedLineWithStampsAccessToken.INSTANCE);
                    }
                } else {
                    D6.a_2 fsm2 = fragment.getViewModel().registrationStateMachine;
                    if (fsm2 != null) {
                        fsm2.c(RegistrationStateMachine.Event.OnLinkedSNSWithStampsAccessTokenFailed.INSTANCE);
                    }
                }
                return;

            case 5:
                WebViewFragment fragment2 = (WebViewFragment) this.owner;
                ActivityResult activityResult2 = (ActivityResult) obj;
                FileChooser holder = fragment2.fileChooser;
                // Starts empty, so a cancelled or data-less result still answers the callback,
                // with zero URIs.
                Uri[] uriArr = new Uri[0];
                if (activityResult2.getResultCode() == -1) {
                    Uri uri = null;

                    Intent data = activityResult2.getData();
                    if (data != null) {
                        uri = data.getData();
                    }
                    // The result intent's own URI takes priority over the stored capture URI.
                    if (uri != null) {
                        uriArr = new Uri[]{uri};
                    } else {
                        // No data in the result: fall back to the capture URI, if any.
                        Uri uri2 = holder.captureUri;
                        if (uri2 != null) {
                            uriArr = new Uri[]{uri2};
                        }
                    }
                }
                // The callback is answered at most once and then cleared, so a later result cannot
                // reach a stale request.
                ValueCallback valueCallback = holder.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(uriArr);
                }
                holder.filePathCallback = null;
                return;

            case 2:
                Boolean bool = (Boolean) obj;
                Fragment fragment3 = (Fragment) this.owner;
                boolean booleanValue = bool.booleanValue();
                // A false result leaves the code reader closed.
                if (booleanValue) {
                    CodeReaderActivity.Companion.start(fragment3.requireActivity());
                }
                return;
        }
    }

    @Override // o5.a_2.a_3
    public final void e(o5.b_2 provider) {
        T4.c_2 firebaseCrashlyticsBc = (T4.c_2) this.owner;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        T4.a_2 handler = (T4.a_2) provider.get();
        // Setting b replaces any handler stored earlier.
        firebaseCrashlyticsBc.b.set(handler);
    }
}
