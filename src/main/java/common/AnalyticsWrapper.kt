package common

import analytics.AnalyticsCore

/** Logs Crashlytics' analytics events through the analytics [connector]. */
class AnalyticsWrapper(@JvmField val connector: AnalyticsCore)
