package runtime

/** One stored transport event, by the backend ([backend]) it is sent to. */
class Item(@JvmField val backend: String)
