package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import java.util.Date

/** The session on this device: whether a member is logged in, and the values sent with calls. */
abstract class AuthRepository {
    /** Callers read this both as a property and as a call, so both forms are here, over [loggedIn]. */
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = loggedIn()
    fun isLoggedIn(): Boolean = loggedIn()

    protected abstract fun loggedIn(): Boolean
    abstract val token: String?
    abstract val uuid: String
    /** The logged-in member's id, null when not known (logged out, or not yet loaded). */
    abstract val userId: String?
    abstract var storesEcLoginSessionExpirationAt: Date?
    abstract val isStoresEcLoginSessionExpired: Boolean

    /** Forgets the session (log-out, account deleted, token refused). */
    abstract fun logout()
}

class AuthRepositoryImpl(private val authLocalDataSource: AuthLocalDataSource) : AuthRepository() {
    override fun loggedIn(): Boolean = !authLocalDataSource.token.isNullOrEmpty()
    override val token: String? get() = authLocalDataSource.token
    override val uuid: String get() = authLocalDataSource.uuid
    override val userId: String? get() = authLocalDataSource.userId
    override var storesEcLoginSessionExpirationAt: Date?
        get() = authLocalDataSource.storesEcLoginSessionExpirationAt
        set(value) { authLocalDataSource.storesEcLoginSessionExpirationAt = value }

    /** No session, or one whose end has passed. */
    override val isStoresEcLoginSessionExpired: Boolean
        get() = storesEcLoginSessionExpirationAt?.before(Date()) ?: true

    override fun logout() = authLocalDataSource.clear()
}
