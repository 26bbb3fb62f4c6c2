/*
 * Supplies a shared do-nothing callback that takes no arguments.
 */
package sc.stamp.briralix.template.ui.others

internal object NoOpFourthAction : () -> Unit {
    override fun invoke() {}
}
