package snapshots

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot

/** A state snapshot (the library's [Snapshot]) as Java code enters and leaves it. */
class StateSnapshot(@JvmField val snapshot: Snapshot?) {
    /** Makes this snapshot the thread's current one; returns the one it replaced. */
    fun enter(): StateSnapshot = StateSnapshot(snapshot!!.unsafeEnter())

    /**
     * Releases the snapshot. A nested mutable one first applies its writes to its parent, so what
     * was written inside is seen outside, as with Snapshot.withoutReadObservation.
     */
    fun dispose() {
        (snapshot as? MutableSnapshot)?.apply()?.check()
        snapshot?.dispose()
    }

    companion object {
        /** Makes [previous] (from [enter]) current again. */
        @JvmStatic
        fun restore(previous: StateSnapshot) = Snapshot.current.unsafeLeave(previous.snapshot)
    }
}

/** The thread's current snapshot and nested ones taken on it. */
object SnapshotManager {
    /** The current snapshot of the calling thread, read through get(). */
    @JvmField
    val current: ThreadLocal<StateSnapshot> = object : ThreadLocal<StateSnapshot>() {
        override fun get(): StateSnapshot = StateSnapshot(Snapshot.current)
    }

    /**
     * A mutable snapshot nested in [parent] (the current one) whose reads go to [readObserver]
     * (null: not observed); its writes reach [parent] when it is disposed.
     */
    @JvmStatic
    fun createNested(parent: StateSnapshot, readObserver: ((Any) -> Unit)?, ownsParent: Boolean): StateSnapshot {
        check(!ownsParent && parent.snapshot === Snapshot.current) { "Only a snapshot of the current one can be nested" }
        return StateSnapshot(Snapshot.takeMutableSnapshot(readObserver))
    }
}
