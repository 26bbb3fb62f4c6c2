/*
 * Bundles a title with a fixed tracking label for navigation. b() gives a fixed integer id, and
 * equality covers both fields.
 */
package app.action.others

import android.os.Bundle

class ActionPromoCodeInputToUserPromotion(
    val title: String
) : L1.t_2 {
    val trackingScreen: String = "紹介クーポン"
    override fun b(): Int {
        return 2131230838
    }

    override fun a(): Bundle {
        return Bundle().also {
            it.putString("title", title)
            it.putString("tracking_screen", trackingScreen)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPromoCodeInputToUserPromotion) return false
        if (title != other.title) return false
        if (trackingScreen != other.trackingScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is trackingScreen's hash plus 31 times title's hash, and Int overflow simply
        // wraps. With a constant label, only title changes the result.
        return trackingScreen.hashCode() + title.hashCode() * 31
    }

    override fun toString(): String {
        return "ActionPromoCodeInputToUserPromotionScreen(title=$title, trackingScreen=$trackingScreen)"
    }
}
