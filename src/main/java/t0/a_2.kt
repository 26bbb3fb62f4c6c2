package t0

/** An accessibility action: an optional label and what it does. */
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
