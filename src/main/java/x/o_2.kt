package x

/** Receiver of BoxWithConstraints content. */
typealias o_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
