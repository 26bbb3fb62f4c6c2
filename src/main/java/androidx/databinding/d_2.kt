package androidx.databinding

/**
 * The binding component as the generated binding classes take it. The app's
 * DataBindingComponent extends it, so the mapper's component passes where these classes ask for
 * a d_2; it declares no adapters of its own.
 */
interface d_2
