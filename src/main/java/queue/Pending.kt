package queue

/** An analytics event waiting to be logged: its [name] and [params]. */
class Pending(@JvmField val name: String, @JvmField val params: Map<String, Any?>)
