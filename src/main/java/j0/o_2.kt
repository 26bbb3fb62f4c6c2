package j0

/** The focus properties of a focus target: whether it can take focus and where focus moves. */
typealias o_2 = androidx.compose.ui.focus.FocusProperties
