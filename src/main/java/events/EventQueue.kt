package events

import queue.Pending

/** The analytics events in the order they arrived. */
class EventQueue {
    val events = ArrayList<Pending>()

    fun enqueue(event: Pending) {
        events += event
    }
}
