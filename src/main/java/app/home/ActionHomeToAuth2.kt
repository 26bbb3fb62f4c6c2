/*
 * Navigation action: b() returns a fixed action id and a() builds a fresh Bundle holding
 * trackingScreen under the tracking_screen key, defaulting to the preset label.
 */
package app.home

import android.os.Bundle

data class ActionHomeToAuth2(
    val trackingScreen: String = "\u4f1a\u54e1\u767b\u9332\uff0f\u30ed\u30b0\u30a4\u30f3",
) : L1.t_2 {
    override fun b(): Int {
        return 2131230806
    }

    override fun a(): Bundle {
        return Bundle().apply {
            putString("tracking_screen", trackingScreen)
        }
    }

    override fun toString(): String {
        return "ActionHomeToAuth(trackingScreen=$trackingScreen)"
    }
}
