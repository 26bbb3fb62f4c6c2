package logging

import android.util.Log

/**
 * The app's one logger. Messages go to every planted [Tree]; with none planted (test mode, see
 * Briralix) nothing is written. Kotlin calls it statically (`Logger.debug(...)`), Java through
 * [DEFAULT] (`Logger.DEFAULT.warn(msg, null)`), so every entry point is `@JvmStatic`.
 */
object Logger {

    /** A log destination. [log] gets every message at or above the tree's own threshold. */
    abstract class Tree {
        abstract fun log(priority: Int, message: String?, throwable: Throwable?)
    }

    /** Writes everything to logcat under one tag; planted when debugMode is on. */
    open class DebugTree : Tree() {
        override fun log(priority: Int, message: String?, throwable: Throwable?) {
            Log.println(priority, TAG, listOfNotNull(message, throwable?.let(Log::getStackTraceString)).joinToString("\n"))
        }
    }

    private const val TAG = "Briralix"

    /** Copy-on-write so logging from any thread never sees a half-planted list. */
    @Volatile
    private var trees: List<Tree> = emptyList()

    /** The instance Java callers hold. */
    @JvmField
    val DEFAULT: Logger = this

    @JvmStatic
    fun plant(tree: Tree) = synchronized(this) { trees = trees + tree }

    @JvmStatic
    fun debug(message: String) = log(Log.DEBUG, message, null)

    @JvmStatic
    fun d(message: String) = log(Log.DEBUG, message, null)

    @JvmStatic
    fun i(throwable: Throwable) = log(Log.INFO, throwable.message, throwable)

    @JvmStatic
    @JvmOverloads
    fun warn(message: String, throwable: Throwable? = null) = log(Log.WARN, message, throwable)

    @JvmStatic
    fun error(message: String) = log(Log.ERROR, message, null)

    @JvmStatic
    fun error(throwable: Throwable) = log(Log.ERROR, throwable.message, throwable)

    @JvmStatic
    fun e(message: String) = log(Log.ERROR, message, null)

    /** Same as [error] for a throwable; the name some callers use. */
    @JvmStatic
    fun logError(throwable: Throwable) = error(throwable)

    private fun log(priority: Int, message: String?, throwable: Throwable?) {
        trees.forEach { it.log(priority, message, throwable) }
    }
}
