package sc.stamp.briralix.template

/**
 * A request of the app could not reach the server. [noConnection] tells a device without any
 * connection (the user is asked to connect) from other network failures.
 */
class TemplateNetworkException(
    @JvmField val noConnection: Boolean,
    cause: Throwable? = null,
) : Exception(cause)
