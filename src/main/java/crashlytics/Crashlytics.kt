package crashlytics

import events.EventQueue
import handlers.TimedHandler
import queue.Pending

/**
 * Crashlytics' analytics side: the events that wait for the analytics connector, and once it is
 * there the queue and handler that take them on.
 */
class CrashlyticsCore {
    @JvmField val pendingEvents = ArrayList<Pending>()
    @JvmField var eventQueue: EventQueue? = null
    @JvmField var timedHandler: TimedHandler? = null
}

/** Crashlytics' listener on the analytics connector; shares the core's queue and handler. */
class AnalyticsListener {
    @JvmField var eventQueue: EventQueue? = null
    @JvmField var timedHandler: TimedHandler? = null
}
