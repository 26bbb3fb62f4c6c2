package config

import app.briralix.Briralix

/** Where screens reach the running app's settings: `Misc.instance.config()` is its BriralixConfig. */
object Misc {
    val instance: Briralix.Companion get() = Briralix
}
