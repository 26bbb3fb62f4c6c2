package X8

import android.util.Log

/** The app's log facade (Timber-style): `a.d` debug, `a.h` warning, `a.i` error with a throwable. */
object a_2 {
    @JvmField
    val a = Tree()

    /** Writes to the platform log under one tag. */
    class Tree {
        private val tag = "App"

        fun d(message: String) {
            Log.d(tag, message)
        }

        fun h(message: String) {
            Log.w(tag, message)
        }

        fun i(error: Throwable) {
            Log.e(tag, error.message, error)
        }
    }
}
