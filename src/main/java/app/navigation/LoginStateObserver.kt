package app.navigation

import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * Rebuilds the tabs when the user logs in or out: login-gated tabs show the login screen while
 * logged out and their own screen once logged in. The first value is the state the tabs were
 * just built for, so it changes nothing.
 */
class LoginStateObserver(private val activity: TemplateActivity) : (Boolean?) -> Unit {
    private var builtFor: Boolean? = null
    private var isFirst = true

    override fun invoke(isLoggedIn: Boolean?) {
        if (isFirst) {
            isFirst = false
            builtFor = isLoggedIn
            return
        }
        if (isLoggedIn != null && isLoggedIn != builtFor) {
            builtFor = isLoggedIn
            activity.viewModel.loadAppItems()
        }
    }
}
