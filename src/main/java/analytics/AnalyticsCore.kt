package analytics

import crashlytics.AnalyticsListener

/** The analytics connector that Crashlytics registers its breadcrumb listener with. */
fun interface AnalyticsCore {
    /** Registers [listener] for events of [origin]; null when that origin is taken. */
    fun registerListener(origin: String, listener: AnalyticsListener): ConnectorHandle?
}

/** A registered analytics listener, as the connector hands it back. */
interface ConnectorHandle
