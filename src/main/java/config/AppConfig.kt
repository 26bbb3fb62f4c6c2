package config

import app.briralix.Briralix

/**
 * The running app's configuration as the shop map reads it: `AppConfig.instance.current()` is the
 * app's current setup, whose template is the mini app that the backend keys its shop list by.
 */
class AppConfig private constructor() {
    /** The template (mini app) the app was built for. */
    class Template(val id: String)

    /** The configuration in force now. */
    class Current(val template: Template)

    /** Read at each call, so it follows [Briralix]'s configuration. */
    fun current(): Current = Current(Template(Briralix.config.miniAppId))

    companion object {
        val instance = AppConfig()
    }
}
