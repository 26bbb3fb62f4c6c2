package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import java.util.Date

/** The session on this device: whether a member is logged in, and the values sent with calls. */
interface AuthRepository {
    val isLoggedIn: Boolean
    val token: String?
    val uuid: String
    var storesEcLoginSessionExpirationAt: Date?
    val isStoresEcLoginSessionExpired: Boolean

    /** Forgets the session (log-out, account deleted, token refused). */
    fun logout()
}

class AuthRepositoryImpl(private val authLocalDataSource: AuthLocalDataSource) : AuthRepository {
    override val isLoggedIn: Boolean get() = !authLocalDataSource.token.isNullOrEmpty()
    override val token: String? get() = authLocalDataSource.token
    override val uuid: String get() = authLocalDataSource.uuid
    override var storesEcLoginSessionExpirationAt: Date?
        get() = authLocalDataSource.storesEcLoginSessionExpirationAt
        set(value) { authLocalDataSource.storesEcLoginSessionExpirationAt = value }

    /** No session, or one whose end has passed. */
    override val isStoresEcLoginSessionExpired: Boolean
        get() = storesEcLoginSessionExpirationAt?.before(Date()) ?: true

    override fun logout() = authLocalDataSource.clear()
}
