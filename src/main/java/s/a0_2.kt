package s

import androidx.compose.animation.core.MutableTransitionState

/** A transition's state holder; its current state is read through `b` (see app.ui). */
typealias a0_2 = MutableTransitionState<*>
