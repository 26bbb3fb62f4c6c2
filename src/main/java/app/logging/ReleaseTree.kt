package app.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger

/**
 * The tree planted when debugMode is off: debug and info lines are dropped, warnings become
 * Crashlytics breadcrumbs, and errors with a throwable are recorded as non-fatal reports.
 */
class ReleaseTree : Logger.Tree() {
    override fun log(priority: Int, message: String?, throwable: Throwable?) {
        if (priority < Log.WARN) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        message?.let { crashlytics.log(it) }
        if (priority >= Log.ERROR && throwable != null) {
            crashlytics.recordException(throwable)
        }
    }
}
