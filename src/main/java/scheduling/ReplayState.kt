package scheduling

import runtime.Item

/** What replaying the stored events needs: the [store] they wait in and the [scheduler] that sends them. */
class ReplayState(@JvmField val store: Store, @JvmField val scheduler: Scheduler) {
    fun interface Store {
        fun listItems(): Iterable<Item>
    }

    /** Schedules [item] for sending; [attempt] counts the tries so far. */
    fun interface Scheduler {
        fun schedule(item: Item, attempt: Int)
    }
}
