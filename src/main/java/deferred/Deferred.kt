package deferred

/** A value that becomes available later (Firebase's deferred component), read with [get]. */
fun interface ValueProvider {
    fun get(): Any?
}

/** The analytics connector's deferred registration, as the merged callback takes part in it. */
class AnalyticsConnectors private constructor() {
    /** Called once the analytics connector is available. */
    fun interface AnalyticsRegistrar {
        fun registerAnalyticsListener(provider: ValueProvider)
    }
}
