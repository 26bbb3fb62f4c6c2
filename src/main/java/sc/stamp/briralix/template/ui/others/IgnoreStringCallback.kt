/*
 * Takes a String and ignores it; EditingState passes it for submit.
 */
package sc.stamp.briralix.template.ui.others

val IgnoreStringCallback: (String) -> Unit = {}
