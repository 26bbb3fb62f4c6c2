package app.ui.listeners

/** The kinds of message the shop's account pages post to the app (field "messageType"). */
enum class WebMessageType {
    /** The login form was sent: "email". */
    LOGIN,

    /** The registration form was sent: "lastName", "firstName", "email", "birthday", "gender". */
    REGISTRATION,

    /** The social sign-in registration form was sent, with the same fields as [REGISTRATION]. */
    SOCIAL_REGISTRATION,

    /** The page asks for the app's own (stamps) pages. */
    STAMPS_ACCESS;

    companion object {
        /** The type named [value], or null for a missing or unknown one. */
        @JvmStatic
        fun from(value: String?): WebMessageType? = entries.firstOrNull { it.name == value }
    }
}
