/*
 * Wraps every account call of UserRemoteDataSource in runCatching and keeps AuthLocalDataSource in
 * step with the outcome. Log-in and sign-up go through keepToken, which stores the response's
 * access token and user id, and getUser refreshes the stored id. Logout clears the local session
 * whatever the server answers, while both deletes clear it only after a success.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.TitleAndDetail
import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.parameter.CreateUserParameters
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.data.parameter.UpdateUserParameters
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.remote.UserRemoteDataSource

/**
 * The member's account on the backend. Log-in and sign-up keep the token that the answer carries,
 * so later calls are made as that member; log-out and delete forget it.
 */
interface UserRepository {
    fun isLoggedIn(): Boolean
    suspend fun loginTemplate(data: LoginUserParameters.Data, secret: String?): Result<Data<User>>
    suspend fun createTemplate(parameters: CreateUserParameters.Data.Full, secret: String?): Result<Data<User>>
    suspend fun resetPassword(email: String): Result<TitleAndDetail>
    suspend fun getUser(): Result<Data<User>>
    suspend fun update(parameters: UpdateUserParameters.Data.Profile): Result<Data<User>>
    suspend fun sendPromoCode(userId: String, promoCode: String): Result<TitleAndDetail>
    suspend fun logout(): Result<Unit>
    suspend fun delete(): Result<Unit>
    /** Deletes the account after the server has checked [password]. */
    suspend fun delete(password: String): Result<Unit>
}

class UserRepositoryImpl(
    private val remoteDataSource: UserRemoteDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
) : UserRepository {
    /**
     * Logged in means a stored token that is neither null nor empty, the same test that
     * AuthRepositoryImpl uses.
     */
    override fun isLoggedIn() = !authLocalDataSource.token.isNullOrEmpty()

    override suspend fun loginTemplate(data: LoginUserParameters.Data, secret: String?) = runCatching {
        // Only the Email case builds a body, and secret goes in as given, null included.
        val body = when (data) {
            is LoginUserParameters.Data.Email -> mapOf("email" to data.email, "password" to data.password, "secret" to secret)
        }
        keepToken(remoteDataSource.login(body))
    }

    override suspend fun createTemplate(parameters: CreateUserParameters.Data.Full, secret: String?) = runCatching {
        // secret is added to the toBody map as one more entry, null included, and keepToken keeps
        // the answer's token and id.
        keepToken(remoteDataSource.create(parameters.toBody() + ("secret" to secret)))
    }

    override suspend fun resetPassword(email: String) = runCatching { remoteDataSource.resetPassword(email).data.attributes }

    /**
     * Each successful fetch also overwrites the stored userId with the returned id.
     */
    override suspend fun getUser() = runCatching { remoteDataSource.getMe().data.also { authLocalDataSource.userId = it.id } }

    override suspend fun update(parameters: UpdateUserParameters.Data.Profile) =
        runCatching { remoteDataSource.update(parameters.toBody()).data }

    /**
     * userId is passed in by the caller, not read from AuthLocalDataSource.
     */
    override suspend fun sendPromoCode(userId: String, promoCode: String) =
        runCatching { remoteDataSource.sendPromoCode(userId, promoCode).data.attributes }

    /** The session is forgotten even when the server can't be told. */
    override suspend fun logout() = runCatching { remoteDataSource.logout() }.also { authLocalDataSource.clear() }

    /**
     * Local state is cleared only when the server call succeeds, so a failed delete keeps the
     * member logged in.
     */
    override suspend fun delete() = runCatching { remoteDataSource.delete() }.onSuccess { authLocalDataSource.clear() }

    /**
     * The same rule applies here: the session is kept whenever the call fails.
     */
    override suspend fun delete(password: String) =
        runCatching { remoteDataSource.delete(password) }.onSuccess { authLocalDataSource.clear() }

    /**
     * Stores the token and user id of a log-in or sign-up answer and returns only the user data. A
     * null meta stores a null token, while the id is written in every case.
     */
    private fun keepToken(response: DataResponse<User, Token>): Data<User> {
        authLocalDataSource.token = response.meta?.accessToken
        authLocalDataSource.userId = response.data.id
        return response.data
    }
}

/** The sign-up body the account endpoints take. */
internal fun CreateUserParameters.Data.Full.toBody(): Map<String, Any?> = mapOf(
    "email" to email, "password" to password, "birthday" to birthday, "gender" to gender?.name,
    "firstName" to firstName, "lastName" to lastName,
)
