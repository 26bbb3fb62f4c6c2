/*
 * Navigation action with the same action id and argument keys as ActionHomeToShops but without
 * NavArgs; a() builds a fresh Bundle with title and tracking_screen on each call.
 */
package app.home

import android.os.Bundle

data class ActionHomeToShopsAlt(
    val title: String,
    val trackingScreen: String = "\u5e97\u8217",
) : L1.t_2 {
    override fun b(): Int {
        return 2131230807
    }

    override fun a(): Bundle {
        return Bundle().apply {
            putString("title", title)
            putString("tracking_screen", trackingScreen)
        }
    }

    override fun toString(): String {
        return "ActionHomeToShops(title=$title, trackingScreen=$trackingScreen)"
    }
}
