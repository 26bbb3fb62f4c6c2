/*
 * Does nothing; the EditingState form receives it as onClickLink.
 */
package sc.stamp.briralix.template.ui.others

val NoOpAction: () -> Unit = {}
