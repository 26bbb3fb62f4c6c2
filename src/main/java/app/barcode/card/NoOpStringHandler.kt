/*
 * A callback taking one string that ignores it and has no effect.
 */
package app.barcode.card

internal val NoOpStringHandler =
    { _: String ->
    }
