// Stand-in for the LINE SDK (com.linecorp.linesdk, not served): its one-time preparation, under the short name the app uses.
package w6;

import android.content.Context;

/** The LINE SDK's one-time background preparation; the stand-in has nothing to prepare. */
public final class c_2 {
    /** Whether the preparation has been started. */
    public static boolean b;

    private c_2() {
    }

    /** The preparation task; holds only the application context. */
    public static final class a_2 implements Runnable {
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
        }
    }
}
