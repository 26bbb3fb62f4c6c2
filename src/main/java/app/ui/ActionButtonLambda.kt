/*
 * Captures the arguments of one ConfirmDialog call so that the same dialog call can be made again
 * later with a new composer.
 */
package app.ui

import androidx.compose.ui.Modifier

class ActionButtonLambda(
    val onClick: () -> Unit,
    val title: String,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val label: String?,
    val text: String?,
    val buttonText: String?,
    val onAction: (() -> Unit)?,
    val changed: Int,
    val changed1: Int
) : (J.h_2, Int) -> Unit {
    override fun invoke(p1: J.h_2, p2: Int) {
        // The Int argument p2 is ignored; changed gets its lowest bit set and goes through
        // J.l1_2.b, while changed1 is passed on as it is.
        ConfirmDialog(
            onClick,
            title,
            onDismiss,
            modifier,
            label,
            text,
            buttonText,
            onAction,
            p1,
            J.l1_2.b(changed or 1),
            changed1
        )
    }
}
