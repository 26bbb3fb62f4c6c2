/*
 * Handles the results of two launches, chosen by the kind given at construction, and i calls a()
 * on the fragment operation held as owner. Kind 3 receives a permission map for a WebViewFragment
 * and either opens its file chooser or cancels the pending file request. Any other kind reads a
 * LINE login result for a ShopifyWebViewFragment. It stores the access and ID tokens in the view
 * model. It then sends a success or cancel event to the registration, login or shopping state
 * machine named by the view model's state machine type. A null state machine is skipped, so the
 * event is dropped without notice.
 */
package app.callbacks;

import android.content.Context;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.Iterator;
import java.util.Map;

import sc.stamp.briralix.model.shopify.LoginStateMachine;
import sc.stamp.briralix.model.shopify.RegistrationStateMachine;
import sc.stamp.briralix.model.shopify.ShoppingStateMachine;
import sc.stamp.briralix.model.shopify.StateMachineType;
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment;
import sc.stamp.briralix.template.ui.account.ShopifyWebViewMappings;
import webview.FileChooser;
import webview.WebViewFragment;

public final class LineAuthResultHandler implements Y3.a_2.k_2,
        Y3.a_2.s_2,
        j1.f_2.a_2,
        ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public LineAuthResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void i() {
        androidx.fragment.app.I_2.b_2 operation = (androidx.fragment.app.I_2.b_2) this.owner;
        operation.a();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            default:
                ShopifyWebViewFragment fragment = (ShopifyWebViewFragment) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                LineLoginResult loginResult;
                // A missing result intent or extra is replaced by LineLoginResult.b with a
                // message, so the status switch below always has a result to inspect.
                if (activityResult.getData() == null) {
                    loginResult = LineLoginResult.b("Callback intent is null");
                } else {
                    loginResult = (LineLoginResult) activityResult.getData().getParcelableExtra("authentication_result");
                    if (loginResult == null) {
                        loginResult = LineLoginResult.b("Authentication result is not found.");
                    }
                }
                LineLoginResult lineLoginResult = loginResult;
                s6.b_2 error = lineLoginResult.x;
                // Branches on the ordinal of the response code: 0 takes the success path, 1 to 5
                // are logged as failures, and any other ordinal falls out of the switch with no
                // event sent.
                switch (error.ordinal()) {
                    case 0:
                        X8.a_2.a.d("LINE Authentication succeed");
                        LineCredential credential = lineLoginResult.X;
                        // A missing credential or token stores null.
                        LineAccessToken accessToken = credential != null ? credential.x : null;
                        String lineAccessToken = accessToken != null ? accessToken.x : null;
                        fragment.getViewModel().lineAccessToken.j(lineAccessToken);
                        LineIdToken idToken = lineLoginResult.V;
                        String lineIdToken = idToken != null ? idToken.e0 : null;
                        fragment.getViewModel().lineIdToken.j(lineIdToken);
                        StateMachineType type = fragment.getViewModel().getStateMachineType();
                        // The mapping table turns the type into 1, 2 or 3, for registration, login
                        // or shopping; a null type becomes -1 and, like any unmapped value, sends
                        // no event.
                        switch (type == null ? -1 : ShopifyWebViewMappings.$SwitchMap$sc$stamp$briralix$model$shopify$StateMachineType[type.ordinal()]) {
                            case 1:
                                D6.a_2 fsm = fragment.getViewModel().registrationStateMachine;
                                if (fsm != null) {
                                    fsm.c(RegistrationStateMachine.Event.OnLineAccessTokenTaken.INSTANCE);
                                }
                                break;
                            case 2:
                                D6.a_2 fsm2 = fragment.getViewModel().loginStateMachine;
                                if (fsm2 != null) {
                                    fsm2.c(LoginStateMachine.Event.OnLineAccessTokenTaken.INSTANCE);
                                }
                                break;
                            case 3:
                                D6.a_2 fsm3 = fragment.getViewModel().shoppingStateMachine;
                                if (fsm3 != null) {
                                    fsm3.c(ShoppingStateMachine.Event.OnLineAccessTokenTaken.INSTANCE);
                                }
                                break;
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // Failures are logged with the error code and reported to the matching
                        // state machine as canceled or interrupted; the stored tokens are left
                        // unchanged.
                        X8.a_2.a.h("LINE Auth failure, code=" + error);
                        StateMachineType type2 = fragment.getViewModel().getStateMachineType();
                        switch (type2 == null ? -1 : ShopifyWebViewMappings.$SwitchMap$sc$stamp$briralix$model$shopify$StateMachineType[type2.ordinal()]) {
                            case 1:
                                D6.a_2 fsm4 = fragment.getViewModel().registrationStateMachine;
                                if (fsm4 != null) {
                                    fsm4.c(RegistrationStateMachine.Event.OnLineAuthenticationCanceledOrInterrupted.INSTANCE);
                                }
                                break;
                            case 2:
                                D6.a_2 fsm5 = fragment.getViewModel().loginStateMachine;
                                if (fsm5 != null) {
                                    fsm5.c(LoginStateMachine.Event.OnLineAuthenticationCanceledOrInterrupted.INSTANCE);
                                }
                                break;
                            case 3:
                                D6.a_2 fsm6 = fragment.getViewModel().shoppingStateMachine;
                                if (fsm6 != null) {
                                    fsm6.c(ShoppingStateMachine.Event.OnLineAuthenticationCanceledOrInterrupted.INSTANCE);
                                }
                                break;
                        }
                }
                return;

            case 3:
                WebViewFragment fragment2 = (WebViewFragment) this.owner;
                Map map = (Map) obj;
                Context context = fragment2.Z();
                FileChooser holder = fragment2.fileChooser;
                androidx.fragment.app.h_2 launcher = fragment2.chooserLauncher;
                // An empty map skips the check below and opens the chooser directly.
                if (!map.isEmpty()) {
                    // Open the chooser only when every requested permission was granted.
                    boolean z = false;
                    Iterator it = map.entrySet().iterator();
                    // z becomes true only when the iterator runs out; the first false grant breaks
                    // out with z still false, e.g. {a=true, b=false} stops at b and cancels.
                    while (true) {
                        if (!it.hasNext()) {
                            z = true;
                            break;
                        }
                        Object next = it.next();
                        if (!((Boolean) ((Map.Entry) next).getValue()).booleanValue()) {
                            break;
                        }
                    }
                    if (z) {
                        holder.launch(context, (androidx.activity.result.b_2) launcher);
                        return;
                    }
                    // On denial the WebView's pending callback gets null, and both the callback
                    // and the capture URI are cleared, so a later chooser result cannot answer an
                    // old request.
                    ValueCallback valueCallback = holder.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    holder.filePathCallback = null;
                    holder.captureUri = null;
                    return;
                }
                holder.launch(context, (androidx.activity.result.b_2) launcher);
                return;
        }
    }
}
