/*
 * Does nothing; the EditingState form receives it as onDismissErrorDialog.
 */
package sc.stamp.briralix.template.ui.others

val NoOpConfirmAction: () -> Unit = {}
