/*
 * A no-argument callback with an empty body; invoking it has no effect.
 */
package app.barcode.card

internal val NoOpAction: () -> Unit = {
}
