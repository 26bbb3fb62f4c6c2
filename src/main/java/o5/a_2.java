package o5;

/** Firebase's Deferred, as far as the merged callbacks use it: its handler type. */
public interface a_2 {
    /** Called with the provider once the deferred component is available. */
    interface a_3 {
        void e(b_2 provider);
    }
}
