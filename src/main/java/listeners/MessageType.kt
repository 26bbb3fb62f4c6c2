package listeners

/** The kinds of message the hidden shop page posts to the app (field "messageType"). */
enum class MessageType {
    /** The cart's item count changed: fields "badgeType" and "badgeNumber". */
    CART_BADGE;

    companion object {
        /** The type named [name], or null for a missing or unknown one. */
        @JvmStatic
        fun from(name: String?): MessageType? = entries.firstOrNull { it.name == name }
    }
}
