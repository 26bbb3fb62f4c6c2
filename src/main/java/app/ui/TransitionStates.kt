package app.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.State

/** A transition state holder's current state, as MultiCallbackLambda kind 3 reads it. */
internal val MutableTransitionState<*>.b: State<Any?>
    get() = object : State<Any?> {
        override val value: Any? get() = currentState
    }
