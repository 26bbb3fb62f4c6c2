package J

/**
 * A value that compiled code only null-checks (reading its class) before it gives up with a
 * NullPointerException; nothing else about its type is used, so any object qualifies.
 */
typealias j0_2 = Any
