package androidx.databinding;

/**
 * The short name under which the app's bindings (CardFloatBindingImpl, MarginBindingImpl, …) take
 * the data-binding component. Java callers need a real type, so it is the super-interface of
 * {@link DataBindingComponent}: every component the runtime hands on is also a d_2.
 */
public interface d_2 {
}
