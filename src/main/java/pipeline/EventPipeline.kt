package pipeline

/**
 * Firebase sessions' event transport, as far as the merged callback (app.callbacks.MultiCallback)
 * takes part in it: it encodes each session event for the transport.
 */
class EventPipeline private constructor() {
    /** Turns an event into the bytes the transport sends. */
    fun interface EventEncoder {
        fun encodeEvent(event: Any?): Any?
    }

    /** Where the transport's events go; the merged callback takes this role by its encoder. */
    interface EventSink
}
