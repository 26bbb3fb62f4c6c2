package helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View

/**
 * Removes a [KeyboardLayoutListener] from the activity's view tree when that activity is
 * destroyed, then unregisters itself, so neither the listener nor the activity outlives it.
 */
class KeyboardListenerCleanup(
    private val activity: Activity,
    private val listener: KeyboardLayoutListener,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !== this.activity) return
        activity.findViewById<View>(android.R.id.content)?.rootView?.viewTreeObserver
            ?.takeIf { it.isAlive }
            ?.removeOnGlobalLayoutListener(listener)
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
