package app.account.compose

/**
 * Which screen the auth flow opens on: the entry screen (register or log in), or one of the two
 * directly.
 */
enum class AuthMode {
    UNSPECIFIED,
    LOGIN,
    REGISTER,
}
