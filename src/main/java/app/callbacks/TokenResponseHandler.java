/*
 * Each method casts the shared owner to a different type. h inverts a piecewise power curve, b
 * forwards an event under the owner's lock, and c turns a messaging registration response Bundle
 * into a token string or an IOException.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class TokenResponseHandler implements Y3.a_2.f_2,
        Y3.a_2.e_2,
        V4.b_2,
        a0.h_2,
        i4.a_2 {
    public final Object owner;

    public TokenResponseHandler(Object obj) {
        this.owner = obj;
    }

    @Override // a0.h_2
    public final double h(double d) {
        a0.p_2 $function = (a0.p_2) this.owner;
        // The unshifted form of the curve: e.g. with a=2, b=1, c=0, d=1, e=0.5, input 0.25 is
        // below 0.5, so it returns 0.25 / 1 = 0.25.
        if (d >= $function.e * $function.d) {
            return (Math.pow(d, 1.0d / $function.a) - $function.c) / $function.b;
        }
        return d / $function.d;
    }

    @Override // V4.b_2
    public final void b(V4.a_2 event) {
        S4.a_2 proxy = (S4.a_2) this.owner;
        synchronized (proxy) {
            // While b is still a V4.c_2, the event is also queued in c; it goes to b either way,
            // and the lock keeps the check, the add and the forward together against other code
            // synchronized on the owner.
            if (proxy.b instanceof V4.c_2) {
                proxy.c.add(event);
            }
            proxy.b.b(event);
        }
    }

    @Override // i4.a_2
    public final Object c(i4.g_2 taskCompletionSource) throws IOException {
        Bundle bundle = (Bundle) taskCompletionSource.j();
        // A null result is reported as SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Lookup order is registration_id, then unregistered, then error; the first non-null
        // string is returned, an error of RST becomes INSTANCE_ID_RESET, and any other error text
        // is thrown as given.
        String str = bundle.getString("registration_id");
        if (str == null) {
            str = bundle.getString("unregistered");
            if (str == null) {
                String string = bundle.getString("error");
                if ("RST".equals(string)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string != null) {
                    throw new IOException(string);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }
        return str;
    }
}
