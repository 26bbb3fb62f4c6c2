package sessions

import encoders.EncoderConfig
import encoding.EncoderHandle

/** A Firebase sessions event: what happened ([eventType]) in which session. */
class SessionEvent(@JvmField val eventType: String, @JvmField val sessionId: String)

/** The session events' JSON encoder: every field of the event, nulls left out. */
object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER = EncoderHandle(EncoderConfig(emptyMap(), emptyMap(), null, true))
}
