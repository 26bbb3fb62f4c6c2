package t0

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics actions, under the names the compiled code reads. */
object k_2 {
    /** Dismisses the element, such as a dialog or a snackbar. */
    @JvmField
    val p: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Dismiss
}
