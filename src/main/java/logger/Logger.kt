package logger

/** The logger under the name some screens import it by; see [logging.Logger]. */
typealias Logger = logging.Logger
