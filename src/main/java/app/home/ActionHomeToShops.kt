package app.home

import android.os.Bundle
import app.storage.NavArgs

/**
 * Navigation action from home to the shops screen, with the screen [title] and tracking_screen.
 * It answers both NavDirections forms the app uses: the obfuscated `b()`/`a()` and [NavArgs].
 */
data class ActionHomeToShops(
    val title: String,
    val trackingScreen: String = "\u5e97\u8217",
) : L1.t_2, NavArgs {
    override fun b(): Int {
        return 2131230807
    }

    override fun a(): Bundle {
        return Bundle().apply {
            // Renaming a key silently drops that value for whoever reads this Bundle.
            putString("title", title)
            putString("tracking_screen", trackingScreen)
        }
    }

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
