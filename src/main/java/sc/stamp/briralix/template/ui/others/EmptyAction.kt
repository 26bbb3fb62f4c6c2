/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package sc.stamp.briralix.template.ui.others

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
