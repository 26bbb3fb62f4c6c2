/*
 * Supplies a shared callback with no arguments that does nothing.
 */
package sc.stamp.briralix.template.ui.others

internal object NoOpSecondAction : () -> Unit {
    override fun invoke() {}
}
