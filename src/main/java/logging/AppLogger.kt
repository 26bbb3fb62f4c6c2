package logging

/** The logger under the name some screens import it by. */
typealias AppLogger = Logger
