/*
 * Adapts an OpenDescriptionAction into a plain no-argument callback by forwarding each call.
 */
package app.barcode.card

import sc.stamp.briralix.template.ui.barcode.OpenDescriptionAction

class ActionForwarder(private val action: OpenDescriptionAction) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
