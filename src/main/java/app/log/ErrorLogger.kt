package app.log

import logging.Logger

/** Logs a failure that a screen shows as an error state; HomeViewModel hands its load errors here. */
object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) = Logger.error(throwable)
}
