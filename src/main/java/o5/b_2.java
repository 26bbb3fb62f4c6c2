package o5;

/** Firebase's Provider under its short name: `get` hands out the provided object. */
public interface b_2 {
    Object get();
}
