/*
 * Wraps one object and, depending on the method called, either applies an RGB color space's
 * electro-optical transfer function or counts down a CountDownLatch when a task completes.
 */
package app.callbacks;

import android.graphics.ColorSpace;

import java.util.concurrent.CountDownLatch;

public final class LatchReleaseCallback implements Y3.a_2.c_2,
        i4.a_2,
        a0.h_2 {
    public final Object latch;

    public LatchReleaseCallback(Object latch) {
        this.latch = latch;
    }

    @Override // a0.h_2
    public final double h(double d) {
        ColorSpace $this$composeColorSpace = (ColorSpace) this.latch;
        return ((ColorSpace.Rgb) $this$composeColorSpace).getEotf().applyAsDouble(d);
    }

    /**
     * The task's outcome is ignored: success and failure both release one latch count, so a thread
     * waiting on the latch can go on.
     */
    @Override // i4.a_2
    public final Object c(i4.g_2 task) {
        ((CountDownLatch) this.latch).countDown();
        return null;
    }
}
