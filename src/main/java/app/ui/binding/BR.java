package app.ui.binding;

/**
 * The app's bindable variable ids as the Kotlin bindings of this package read them unqualified;
 * the one table is {@link sc.stamp.briralix.BR}.
 */
public final class BR {
    public static final int _all = sc.stamp.briralix.BR._all;

    private BR() {
    }
}
