package j1;

/** androidx.core's CancellationSignal under its short name: only its listener is named here. */
public final class f_2 {
    private f_2() {
    }

    /** Told when the signal is cancelled (CancellationSignal.OnCancelListener). */
    public interface a_2 {
        void i();
    }
}
