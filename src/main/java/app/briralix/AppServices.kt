package app.briralix

import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.source.AuthRepository

/**
 * The app's services as screens reach them through [instance]; they hand on to [Briralix], so
 * there is one login session however it is reached.
 */
class AppServices private constructor() {
    /** The login session: whether a member is logged in, the token sent with calls. */
    fun auth(): AuthRepository = Briralix.authRepository

    /** The member of this session; only the id is known here (empty when logged out). */
    fun session(): Session = Session(User(id = auth().userId.orEmpty()))

    class Session(val user: User)

    companion object {
        @JvmStatic
        val instance = AppServices()
    }
}
