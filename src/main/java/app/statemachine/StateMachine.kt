package app.statemachine

/**
 * A finite state machine over states [S], events [E] and side effects [SE]: [transition] looks up
 * what the current state does on an event ([transitions] answers with the next state and an
 * optional side effect, or null when the event does not apply in that state), moves to that
 * state, and tells [listener] about every transition, valid or not, so that the owner can run the
 * side effect.
 */
class StateMachine<S : Any, E : Any, SE : Any>(
    initialState: S,
    private val transitions: (state: S, event: E) -> Pair<S, SE?>?,
    private val listener: (Transition<S, E, SE>) -> Unit = {},
) : D6.a_2<E> {
    /** The state the machine is in. */
    @Volatile
    var state: S = initialState
        private set

    /** The outcome of one event. */
    sealed class Transition<out S : Any, out E : Any, out SE : Any> {
        abstract val fromState: S
        abstract val event: E

        /** The event applied: the machine moved to [toState] and asks for [sideEffect], if any. */
        data class Valid<out S : Any, out E : Any, out SE : Any>(
            override val fromState: S,
            override val event: E,
            val toState: S,
            val sideEffect: SE?,
        ) : Transition<S, E, SE>()

        /** The event does not apply in [fromState]; the state is unchanged. */
        data class Invalid<out S : Any, out E : Any, out SE : Any>(
            override val fromState: S,
            override val event: E,
        ) : Transition<S, E, SE>()
    }

    /** Applies [event] to the current state and reports the outcome to the listener. */
    fun transition(event: E): Transition<S, E, SE> {
        val result = synchronized(this) {
            val from = state
            val next = transitions(from, event)
            if (next == null) {
                Transition.Invalid<S, E, SE>(from, event)
            } else {
                state = next.first
                Transition.Valid(from, event, next.first, next.second)
            }
        }
        listener(result)
        return result
    }

    /** Same as [transition], for callers that only send the event. */
    fun send(event: E) {
        transition(event)
    }

    /** [send] under the name the Java callbacks call. */
    override fun c(event: E) = send(event)
}
