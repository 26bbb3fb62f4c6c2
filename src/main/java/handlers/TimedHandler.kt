package handlers

import common.AnalyticsWrapper
import java.util.concurrent.TimeUnit

/** Hands analytics events to [logger], waiting in [unit]s for each to be logged. */
class TimedHandler(@JvmField val logger: AnalyticsWrapper, @JvmField val unit: TimeUnit)
