/*
 * A no-argument callback whose body is empty, so invoking it has no effect.
 */
package app.barcode.card

internal val EmptyCallback: () -> Unit = {
}
