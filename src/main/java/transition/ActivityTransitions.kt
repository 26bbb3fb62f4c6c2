package transition

import android.app.Activity
import androidx.annotation.AnimRes

/** See [app.util.TransitionType]. */
typealias TransitionType = app.util.TransitionType

/** Activity transition overrides under the holder name the profile screens use. */
object ActivityTransitions {
    /** See [app.util.overrideTransition]. */
    @JvmStatic
    fun overrideTransition(activity: Activity, type: TransitionType, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
        app.util.overrideTransition(activity, type, enterAnim, exitAnim)
}
