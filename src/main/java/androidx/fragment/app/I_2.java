package androidx.fragment.app;

/** The fragment transition's effects controller under its short name: only its operation is named here. */
public final class I_2 {
    private I_2() {
    }

    /** A pending transition effect; a() cancels it. */
    public interface b_2 {
        void a();
    }
}
