/*
 * Does nothing; the EditingState form receives it as onDismissSuccessDialog.
 */
package sc.stamp.briralix.template.ui.others

val NoOpDismissAction: () -> Unit = {}
