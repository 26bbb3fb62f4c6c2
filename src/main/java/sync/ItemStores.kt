package sync

/** The event store's start-up work, as the merged callback takes part in it. */
class ItemStores private constructor() {
    /** Schedules every stored event again (run under the store's lock at start-up). */
    fun interface ItemReplayer {
        fun replayItems(): Any?
    }
}
