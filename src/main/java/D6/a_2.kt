package D6

/**
 * A state machine as the Java callbacks hold it: `c(event)` sends an event to it (see
 * app.statemachine.StateMachine, which is one).
 */
interface a_2<E> {
    fun c(event: E)
}
