/*
 * Turns each Lifecycle.Event into a call on the helper held by the host, then records the event in
 * a mutable state so the next callback can see what came before. The switch cases follow
 * Lifecycle.Event order, ON_CREATE through ON_DESTROY, and ON_ANY throws.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Forwards lifecycle events to the map view's lifecycle helper.
public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final J.q0_2 $previousState$delegate;
    public final Y3.c_2 $this_lifecycleObserver;

    public LifecycleStateObserver(J.q0_2 mutableState, Y3.c_2 lifecycleHost) {
        this.$previousState$delegate = mutableState;
        this.$this_lifecycleObserver = lifecycleHost;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        event.getTargetState();
        int ordinal = event.ordinal();
        L3.a_2 lifecycleHelper = this.$this_lifecycleObserver.x;
        switch (ordinal) {
            case 0:
                // ON_CREATE is skipped when the last recorded event was ON_STOP, so a return from
                // stop does not run the create step again.
                if (this.$previousState$delegate.getValue() != Lifecycle.Event.ON_STOP) {
                    Bundle bundle = new Bundle();
                    StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
                    // All StrictMode checks are lifted only for this create call; the finally
                    // block restores the old policy even if the call throws.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitAll().build());
                    try {
                        lifecycleHelper.d(bundle, new L3.f_2(lifecycleHelper, bundle));
                        if (lifecycleHelper.a == null) {
                            L3.a_2.b(this.$this_lifecycleObserver);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(old);
                    }
                }
                break;
            case 1:
                lifecycleHelper.d(null, new L3.i_2(lifecycleHelper));
                break;
            case 2:
                lifecycleHelper.d(null, new L3.j_2(lifecycleHelper));
                break;
            // ON_PAUSE here and ON_STOP below call the delegate directly when one exists;
            // otherwise they pass 5 or 4 to the helper's c.
            case 3: {
                L3.c_2 delegate = lifecycleHelper.a;
                if (delegate != null) {
                    delegate.m();
                    break;
                }
                lifecycleHelper.c(5);
                break;
            }
            case 4: {
                L3.c_2 delegate2 = lifecycleHelper.a;
                if (delegate2 != null) {
                    delegate2.h();
                    break;
                }
                lifecycleHelper.c(4);
                break;
            }
            // ON_DESTROY needs no call here; the event is still recorded below.
            case 5:
                break;
            default:
                throw new IllegalStateException();
        }
        // Every handled event is recorded, ON_DESTROY included, so the ON_STOP check above sees
        // the latest one; ON_ANY throws before reaching this line.
        this.$previousState$delegate.setValue(event);
    }
}
