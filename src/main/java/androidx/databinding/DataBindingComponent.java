package androidx.databinding;

/**
 * The app's binding component, which data binding's compiler writes in a real build. The app has
 * no instance binding adapters, so it declares nothing; it extends {@link d_2}, the short name
 * under which the app's bindings take their component.
 */
public interface DataBindingComponent extends d_2 {
}
