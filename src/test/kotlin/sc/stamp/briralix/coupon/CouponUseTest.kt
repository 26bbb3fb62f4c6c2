package sc.stamp.briralix.coupon

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.briralix.AuthHeaderInterceptor
import app.coupon.lambda.CouponListViewModel.CouponPagingSource
import json.JsonClientHolder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.data.source.AuthRepositoryImpl
import sc.stamp.briralix.data.source.UserCouponRepositoryImpl
import sc.stamp.briralix.data.source.UserRepositoryImpl
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.local.AuthPrefsFacade
import sc.stamp.briralix.data.source.remote.UserApiService
import sc.stamp.briralix.data.source.remote.UserCouponApiService
import sc.stamp.briralix.data.source.remote.UserCouponRemoteDataSource
import sc.stamp.briralix.data.source.remote.UserRemoteDataSource
import sc.stamp.briralix.data.type.UserCouponStatus
import sc.stamp.briralix.template.ui.coupon.CouponDetailViewModel
import sc.stamp.briralix.template.ui.coupon.CouponMainScreen.CouponUiState
import stubs.backend.BackendServer

/** Opening a coupon by id and using it in the detail view model moves it from the list to the history. */
@RunWith(RobolectricTestRunner::class)
class CouponUseTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun usingACouponMovesItToTheHistory() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val auth = AuthRepositoryImpl(AuthLocalDataSource(AuthPrefsFacade(context)))
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl() + "/api/app/v2/")
            .client(OkHttpClient.Builder().addNetworkInterceptor(AuthHeaderInterceptor { auth }).build())
            .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
            .build()
        val users = UserRepositoryImpl(UserRemoteDataSource(retrofit.create(UserApiService::class.java)), AuthLocalDataSource(AuthPrefsFacade(context)))
        runBlocking { users.loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow() }
        val coupons = UserCouponRepositoryImpl(UserCouponRemoteDataSource(retrofit.create(UserCouponApiService::class.java)))

        val viewModel = CouponDetailViewModel(coupons, SavedStateHandle(mapOf("user_coupon_id" to "c2")))
        val loaded = awaitState(viewModel) { it !is CouponUiState.Loading }
        assertTrue(loaded is CouponUiState.Loaded)
        assertEquals("ドリンク1杯無料", loaded.coupon?.title)

        viewModel.consumeCoupon(loaded.coupon!!)
        val consumed = awaitState(viewModel) { it !is CouponUiState.Hidden }
        assertTrue(consumed is CouponUiState.Consumed)
        assertEquals(UserCouponStatus.USED, consumed.coupon?.status)

        assertEquals(listOf("c1", "c3"), ids(CouponPagingSource(coupons)))
        assertEquals(listOf("c2"), ids(CouponPagingSource(coupons, UserCouponStatus.USED)))

        viewModel.consumeCoupon(consumed.coupon!!)
        assertTrue(awaitState(viewModel) { it !is CouponUiState.Hidden } is CouponUiState.Failed)
    }

    /** Runs the main looper (where viewModelScope resumes) until [done] holds for the state. */
    private fun awaitState(viewModel: CouponDetailViewModel, done: (CouponUiState) -> Boolean): CouponUiState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    private fun ids(source: CouponPagingSource) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data.map { it.id }
    }
}
