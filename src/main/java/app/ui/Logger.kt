package app.ui

/**
 * The logger under the name Briralix and LocationMonitor import it by. It hands on to
 * [logging.Logger]; [DebugTree] is reachable here because Briralix plants `Logger.DebugTree()`.
 */
object Logger {
    /** [logging.Logger.DebugTree] under this name. */
    class DebugTree : logging.Logger.DebugTree()

    @JvmStatic
    fun plant(tree: logging.Logger.Tree) = logging.Logger.plant(tree)

    @JvmStatic
    fun debug(message: String) = logging.Logger.debug(message)
}
