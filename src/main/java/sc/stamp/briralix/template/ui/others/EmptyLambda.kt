/*
 * Another no-argument callback that does nothing when invoked and returns Unit.
 */
package sc.stamp.briralix.template.ui.others

internal object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
