package fragments

/**
 * A screen that can reload its content on request, e.g. the web tab when a new message for it
 * arrives while it is shown.
 */
interface RefreshableFragment {
    fun refresh()
}
