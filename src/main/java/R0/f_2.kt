package R0

/** ConstraintLayout's placed widget frame: its transform fields are NaN while unset. */
typealias f_2 = androidx.constraintlayout.core.state.WidgetFrame
