package app.home

import android.os.Bundle

data class ActionHomeToShops(
    val title: String,
    val trackingScreen: String = "\u5e97\u8217",
) : L1.t_2 {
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
}
