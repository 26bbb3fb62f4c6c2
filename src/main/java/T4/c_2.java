package T4;

import java.util.concurrent.atomic.AtomicReference;

/** Crashlytics' deferred native-component proxy: `b` holds the native component once it is provided. */
public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
