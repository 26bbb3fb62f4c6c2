package s

/** An animation spec for float values. */
typealias i_2 = androidx.compose.animation.core.AnimationSpec<Float>
