package q3

/**
 * Datatransport's SynchronizationGuard, as far as the merged callbacks use it: the critical
 * section type they implement, whose [a_3.f] runs the guarded work.
 */
class a_2 private constructor() {
    /** A unit of work run under the guard's lock. */
    fun interface a_3 {
        fun f(): Any?
    }
}
