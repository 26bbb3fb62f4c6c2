package app.briralix

import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.source.AuthRepository

/**
 * The session services under the names the component screen and the promo-code form read them:
 * [auth] is whether (and as whom) the device is logged in, [session] the logged-in member.
 */
object AppServices {
    /** The holder itself: callers reach the services through `AppServices.instance`. */
    @JvmStatic
    val instance: AppServices get() = this

    fun auth(): AuthRepository = Briralix.authRepository

    /** The member of this session; only the id is known here (empty when logged out). */
    fun session(): Session = Session(User(id = auth().userId.orEmpty()))

    class Session(val user: User)
}
