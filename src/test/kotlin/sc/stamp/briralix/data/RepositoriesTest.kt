/*
 * Builds the repositories by hand over a BackendServer that each test starts and stops. Retrofit
 * is pointed at the server's /api/app/v2/ path, uses the app's shared Gson, and carries
 * AuthHeaderInterceptor. auth and users are lazy, so they are built only after setUp has assigned
 * context and retrofit. The tests cover the token's life across login and logout, paging and
 * coupon moves, and how error answers map to BriralixApiException.
 */
package sc.stamp.briralix.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.briralix.AuthHeaderInterceptor
import json.JsonClientHolder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.parameter.CreateUserParameters
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.data.source.AuthRepositoryImpl
import sc.stamp.briralix.data.source.PointTransactionRepositoryImpl
import sc.stamp.briralix.data.source.UserCouponRepositoryImpl
import sc.stamp.briralix.data.source.UserRepositoryImpl
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.local.AuthPrefsFacade
import sc.stamp.briralix.data.source.remote.PointTransactionApiService
import sc.stamp.briralix.data.source.remote.PointTransactionRemoteDataSource
import sc.stamp.briralix.data.source.remote.UserApiService
import sc.stamp.briralix.data.source.remote.UserCouponApiService
import sc.stamp.briralix.data.source.remote.UserCouponRemoteDataSource
import sc.stamp.briralix.data.source.remote.UserRemoteDataSource
import sc.stamp.briralix.data.type.UserCouponStatus
import stubs.backend.BackendServer

/** The repositories against the backend stand-in, wired as ServiceLocator wires them. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var server: BackendServer
    private lateinit var retrofit: Retrofit
    private lateinit var context: Context
    /**
     * users builds its own AuthLocalDataSource, yet the first test expects auth to see the token
     * that users stores, so both must read the same storage behind AuthPrefsFacade.
     */
    private val auth by lazy { AuthRepositoryImpl(AuthLocalDataSource(AuthPrefsFacade(context))) }
    private val users by lazy {
        UserRepositoryImpl(UserRemoteDataSource(retrofit.create(UserApiService::class.java)), AuthLocalDataSource(AuthPrefsFacade(context)))
    }

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // Port 0 lets the system pick a free port; the real address comes from baseUrl.
        server = BackendServer.start(0)
        retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl() + "/api/app/v2/")
            .client(OkHttpClient.Builder().addNetworkInterceptor(AuthHeaderInterceptor { auth }).build())
            .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
            .build()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tokenIsKeptAfterLogInAndClearedOnLogOut() = runBlocking {
        val wrong = users.loginTemplate(LoginUserParameters.Data.Email("member@example.com", "nope-nope"), null)
        assertTrue(wrong.isFailure)
        // A refused login stores nothing.
        assertFalse(auth.isLoggedIn)

        val user = users.loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        assertEquals("花子", user.attributes.firstName)
        assertTrue(auth.isLoggedIn)
        assertEquals("member@example.com", users.getUser().getOrThrow().attributes.email)

        users.logout().getOrThrow()
        assertFalse(auth.isLoggedIn)
        // Logout clears the stored token, so the next getUser goes out without credentials and
        // fails.
        assertNull(auth.token)
        assertTrue(users.getUser().isFailure)
    }

    @Test
    fun listsArePagedAndUsedCouponsMoveToHistory() = runBlocking {
        users.loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        val points = PointTransactionRepositoryImpl(PointTransactionRemoteDataSource(retrofit.create(PointTransactionApiService::class.java)))
        val first = points.getPointTransactions("1", 1).getOrThrow()
        val second = points.getPointTransactions("1", 2).getOrThrow()
        // 10 on page one with hasNext, then 5 on page two without it, means 15 transactions for
        // "1".
        assertEquals(10, first.data.size)
        assertTrue(first.hasNext)
        assertEquals(5, second.data.size)
        assertFalse(second.hasNext)

        val coupons = UserCouponRepositoryImpl(UserCouponRemoteDataSource(retrofit.create(UserCouponApiService::class.java)))
        val available = coupons.getUserCoupons(UserCouponStatus.AVAILABLE, 1).getOrThrow().data
        coupons.useCoupon(available.first().id, null).getOrThrow()
        // Using one coupon shrinks the available list by exactly one and makes that coupon the
        // only used one, so no coupon starts out used on a fresh server.
        assertEquals(available.size - 1, coupons.getUserCoupons(UserCouponStatus.AVAILABLE, 1).getOrThrow().data.size)
        assertEquals(listOf(available.first().id), coupons.getUserCoupons(UserCouponStatus.USED, 1).getOrThrow().data.map { it.id })
    }

    @Test
    fun errorAnswerBecomesErrorData() = runBlocking {
        val taken = CreateUserParameters.Data.Full("member@example.com", "password123", null, null)
        // Registering an address that already exists fails, and the answer's error body is parsed
        // into errorData.
        val error = users.createTemplate(taken, null).exceptionOrNull() as BriralixApiException
        assertEquals(ErrorData.ErrorCode.ValidationError, error.errorData?.code)
        assertEquals("登録済みのメールアドレスです", error.errorData?.title)

        val wrong = users.loginTemplate(LoginUserParameters.Data.Email("member@example.com", "wrong-password"), null)
        // A wrong-password answer is marked as an auth error.
        assertTrue((wrong.exceptionOrNull() as BriralixApiException).errorData!!.isAuth)
    }
}
