/*
 * Supplies a shared callback that takes a string and ignores it.
 */
package sc.stamp.briralix.template.ui.others

internal object NoOpStringActionThree : (String) -> Unit {
    override fun invoke(value: String) {}
}
