/*
 * Builds the app's repositories and caches them, wiring each one to its data sources the first
 * time it is read and keeping it for the life of the locator. Each networked repository gets its
 * own Retrofit service. That service uses the API base URL from the Briralix.instance config, or
 * the script URL for user scripts, reads and writes JSON with the Gson from JsonClientHolder, and
 * sends requests through the one OkHttpClient that the locator builds lazily with
 * OkHttpClientFactory. Local-only repositories are built from the Context alone and never build
 * that client. Briralix.instance is read when each networked repository is first created, so its
 * endpoint, network and config values must be ready before then.
 */
package app.briralix

import android.content.Context
import json.JsonClientHolder
import network.RetryInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import sc.stamp.briralix.data.source.AppRepository
import sc.stamp.briralix.data.source.AppRepositoryImpl
import sc.stamp.briralix.data.source.AppVersionRepository
import sc.stamp.briralix.data.source.AppVersionRepositoryImpl
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.AuthRepositoryImpl
import sc.stamp.briralix.data.source.CardRepository
import sc.stamp.briralix.data.source.CardRepositoryImpl
import sc.stamp.briralix.data.source.CartBadgeRepository
import sc.stamp.briralix.data.source.CheckinRepository
import sc.stamp.briralix.data.source.CheckinRepositoryImpl
import sc.stamp.briralix.data.source.ConfigRepository
import sc.stamp.briralix.data.source.ConfigRepositoryImpl
import sc.stamp.briralix.data.source.DeviceTokenRepository
import sc.stamp.briralix.data.source.DeviceTokenRepositoryImpl
import sc.stamp.briralix.data.source.ECUserRepository
import sc.stamp.briralix.data.source.ECUserRepositoryImpl
import sc.stamp.briralix.data.source.HomeRepository
import sc.stamp.briralix.data.source.HomeRepositoryImpl
import sc.stamp.briralix.data.source.MessageRepository
import sc.stamp.briralix.data.source.MessageRepositoryImpl
import sc.stamp.briralix.data.source.NoveraRepository
import sc.stamp.briralix.data.source.NoveraRepositoryImpl
import sc.stamp.briralix.data.source.OrderRepository
import sc.stamp.briralix.data.source.OrderRepositoryImpl
import sc.stamp.briralix.data.source.PointCardLocalDataSource
import sc.stamp.briralix.data.source.PointCardRepository
import sc.stamp.briralix.data.source.PointCardRepositoryImpl
import sc.stamp.briralix.data.source.PointTransactionRepository
import sc.stamp.briralix.data.source.PointTransactionRepositoryImpl
import sc.stamp.briralix.data.source.ScreenRepository
import sc.stamp.briralix.data.source.ScreenRepositoryImpl
import sc.stamp.briralix.data.source.ShopRepository
import sc.stamp.briralix.data.source.ShopRepositoryImpl
import sc.stamp.briralix.data.source.ShopifyUserRepository
import sc.stamp.briralix.data.source.ShopifyUserRepositoryImpl
import sc.stamp.briralix.data.source.SocialPlusRepository
import sc.stamp.briralix.data.source.SocialPlusRepositoryImpl
import sc.stamp.briralix.data.source.StoresEcUserRepository
import sc.stamp.briralix.data.source.StoresEcUserRepositoryImpl
import sc.stamp.briralix.data.source.TemplateAppMetaRepository
import sc.stamp.briralix.data.source.TemplateAppMetaRepositoryImpl
import sc.stamp.briralix.data.source.UnreadMessagesRepository
import sc.stamp.briralix.data.source.UnreadMessagesRepositoryImpl
import sc.stamp.briralix.data.source.UserCouponRepository
import sc.stamp.briralix.data.source.UserCouponRepositoryImpl
import sc.stamp.briralix.data.source.UserPromotionRepository
import sc.stamp.briralix.data.source.UserPromotionRepositoryImpl
import sc.stamp.briralix.data.source.UserRepository
import sc.stamp.briralix.data.source.UserRepositoryImpl
import sc.stamp.briralix.data.source.UserScriptRepository
import sc.stamp.briralix.data.source.UserScriptRepositoryImpl
import sc.stamp.briralix.data.source.local.AppVersionLocalDataSource
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.local.AuthPrefsFacade
import sc.stamp.briralix.data.source.local.TemplateAppMetaLocalDataSource
import sc.stamp.briralix.data.source.local.UnreadMessagesBadgeLocalDataSource
import sc.stamp.briralix.data.source.local.UserScriptLocalDataSource
import sc.stamp.briralix.data.source.remote.AppApiService
import sc.stamp.briralix.data.source.remote.AppRemoteDataSource
import sc.stamp.briralix.data.source.remote.CardApiService
import sc.stamp.briralix.data.source.remote.CardRemoteDataSource
import sc.stamp.briralix.data.source.remote.CheckinApiService
import sc.stamp.briralix.data.source.remote.CheckinRemoteDataSource
import sc.stamp.briralix.data.source.remote.ConfigApiService
import sc.stamp.briralix.data.source.remote.ConfigRemoteDataSource
import sc.stamp.briralix.data.source.remote.DeviceTokenApiService
import sc.stamp.briralix.data.source.remote.DeviceTokenRemoteDataSource
import sc.stamp.briralix.data.source.remote.ECUserApiService
import sc.stamp.briralix.data.source.remote.ECUserRemoteDataSource
import sc.stamp.briralix.data.source.remote.HomeApiService
import sc.stamp.briralix.data.source.remote.HomeRemoteDataSource
import sc.stamp.briralix.data.source.remote.MessageApiService
import sc.stamp.briralix.data.source.remote.MessageRemoteDataSource
import sc.stamp.briralix.data.source.remote.NoveraApiService
import sc.stamp.briralix.data.source.remote.NoveraRemoteDataSource
import sc.stamp.briralix.data.source.remote.OrderApiService
import sc.stamp.briralix.data.source.remote.OrderRemoteDataSource
import sc.stamp.briralix.data.source.remote.PointTransactionApiService
import sc.stamp.briralix.data.source.remote.PointTransactionRemoteDataSource
import sc.stamp.briralix.data.source.remote.ScreenApiService
import sc.stamp.briralix.data.source.remote.ScreenRemoteDataSource
import sc.stamp.briralix.data.source.remote.ShopApiService
import sc.stamp.briralix.data.source.remote.ShopRemoteDataSource
import sc.stamp.briralix.data.source.remote.ShopifyJSApiService
import sc.stamp.briralix.data.source.remote.ShopifyJSRemoteDataSource
import sc.stamp.briralix.data.source.remote.ShopifyUserApiService
import sc.stamp.briralix.data.source.remote.ShopifyUserRemoteDataSource
import sc.stamp.briralix.data.source.remote.SocialPlusApiService
import sc.stamp.briralix.data.source.remote.SocialPlusRemoteDataSource
import sc.stamp.briralix.data.source.remote.StoresEcUserApiService
import sc.stamp.briralix.data.source.remote.StoresEcUserRemoteDataSource
import sc.stamp.briralix.data.source.remote.UserApiService
import sc.stamp.briralix.data.source.remote.UserCouponApiService
import sc.stamp.briralix.data.source.remote.UserCouponRemoteDataSource
import sc.stamp.briralix.data.source.remote.UserPromotionApiService
import sc.stamp.briralix.data.source.remote.UserPromotionRemoteDataSource
import sc.stamp.briralix.data.source.remote.UserRemoteDataSource
import java.util.concurrent.TimeUnit

/**
 * アプリ全体のDIコンテナ（サービスロケータ）。
 *
 * 各 Repository は by lazy で保持し、初回アクセス時のみ生成される。
 * 生成された Repository はライフタイム中保持され、以降の呼び出しでは同じインスタンスが返る。
 */
class ServiceLocator(val context: Context) {

    /**
     * Built only from an AuthLocalDataSource over AuthPrefsFacade(context), with no network layer.
     * Reading isLoggedIn below creates it. Every property here uses Kotlin's default lazy, which
     * is synchronized. Two threads reading at once still get one instance. If an initializer
     * throws, nothing is cached and the next read runs it again.
     */
    val authRepository: AuthRepository by lazy {
        AuthRepositoryImpl(
            authLocalDataSource = AuthLocalDataSource(
                prefs = AuthPrefsFacade(context),
            )
        )
    }

    /** Whether a member is logged in, as screens ask the session holder. */
    val isLoggedIn: Boolean get() = authRepository.isLoggedIn

    /**
     * Pairs a remote source over UserApiService with a new AuthLocalDataSource. The user, Shopify
     * user, social plus and StoresEcUser repositories each build their own AuthLocalDataSource and
     * AuthPrefsFacade from the same context instead of reusing the one inside authRepository.
     */
    val userRepository: UserRepository by lazy {
        // The base URL is read from apiUrl() once, when this property is first read.
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL whose path does not
        // end in a slash, and that exception comes out of this first read. Inside the lazy block,
        // this is the locator, so okHttpClientOf(this) gives the shared client.
        UserRepositoryImpl(
            remoteDataSource = UserRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(UserApiService::class.java),
            ),
            authLocalDataSource = AuthLocalDataSource(
                prefs = AuthPrefsFacade(context),
            ),
        )
    }

    /**
     * Same wiring as userRepository, but over ECUserApiService and with no local source. Each
     * networked repository builds its own Retrofit object and service proxy. They all share the
     * one OkHttpClient, and with it its connection pool, timeouts and interceptors.
     */
    val ecUserRepository: ECUserRepository by lazy {
        ECUserRepositoryImpl(
            remoteDataSource = ECUserRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(ECUserApiService::class.java),
            ),
        )
    }
    /**
     * Remote-only. If no networked repository has been read yet, reading this one is what runs
     * OkHttpClientFactory and builds the client.
     */
    val deviceTokenRepository: DeviceTokenRepository by lazy {
        DeviceTokenRepositoryImpl(
            remoteDataSource = DeviceTokenRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(DeviceTokenApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over HomeApiService. The Impl receives just the data source, so every call it
     * makes goes through the shared client and its RetryInterceptor.
     */
    val homeRepository: HomeRepository by lazy {
        HomeRepositoryImpl(
            remoteDataSource = HomeRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(HomeApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over CheckinApiService, built the same way on apiUrl() with the Gson converter.
     */
    val checkinRepository: CheckinRepository by lazy {
        CheckinRepositoryImpl(
            remoteDataSource = CheckinRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(CheckinApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over MessageApiService. This service proxy is separate from the UserApiService
     * that unreadMessagesRepository uses.
     */
    val messageRepository: MessageRepository by lazy {
        MessageRepositoryImpl(
            remoteDataSource = MessageRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(MessageApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over CardApiService. It is unrelated to pointCardRepository, which uses only
     * local storage.
     */
    val cardRepository: CardRepository by lazy {
        CardRepositoryImpl(
            remoteDataSource = CardRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(CardApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over ShopApiService, with the same base URL, client and converter as its
     * neighbours.
     */
    val shopRepository: ShopRepository by lazy {
        ShopRepositoryImpl(
            remoteDataSource = ShopRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(ShopApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over AppApiService. appVersionRepository, further down, is a separate local-only
     * source.
     */
    val appRepository: AppRepository by lazy {
        AppRepositoryImpl(
            remoteDataSource = AppRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(AppApiService::class.java),
            ),
        )
    }

    /**
     * Unlike the others, this one points Retrofit at endpoint.scriptUrl rather than apiUrl() and
     * uses ScalarsConverterFactory instead of Gson. ShopifyJSApiService bodies are therefore
     * handled as plain strings and primitives, and a method declaring any other body type finds no
     * converter. The remote source is paired with a local source built from the context.
     */
    val userScriptRepository: UserScriptRepository by lazy {
        UserScriptRepositoryImpl(
            localDataSource = UserScriptLocalDataSource(context),
            remoteDataSource = ShopifyJSRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.scriptUrl.toString())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ShopifyJSApiService::class.java),
            ),
        )
    }

    /**
     * Pairs ShopifyUserApiService with a new AuthLocalDataSource, so this repository can reach
     * stored auth data directly as well as the network.
     */
    val shopifyUserRepository: ShopifyUserRepository by lazy {
        ShopifyUserRepositoryImpl(
            remoteDataSource = ShopifyUserRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(ShopifyUserApiService::class.java),
            ),
            authLocalDataSource = AuthLocalDataSource(
                prefs = AuthPrefsFacade(context),
            ),
        )
    }

    /**
     * Takes the same pair as the Shopify user repository, listed in the other order. Because the
     * arguments are named, that order has no effect on which parameter gets which source.
     */
    val socialPlusRepository: SocialPlusRepository by lazy {
        SocialPlusRepositoryImpl(
            authLocalDataSource = AuthLocalDataSource(
                prefs = AuthPrefsFacade(context),
            ),
            remoteDataSource = SocialPlusRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(SocialPlusApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over ConfigApiService. It is built on apiUrl(), which is itself read from
     * Briralix.instance config.
     */
    val configRepository: ConfigRepository by lazy {
        ConfigRepositoryImpl(
            remoteDataSource = ConfigRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(ConfigApiService::class.java),
            ),
        )
    }

    /**
     * Local-only, built from the context. Reading it creates no Retrofit service and does not
     * build the OkHttpClient.
     */
    val appVersionRepository: AppVersionRepository by lazy {
        AppVersionRepositoryImpl(
            localDataSource = AppVersionLocalDataSource(context),
        )
    }

    /**
     * Remote-only over OrderApiService, wired the same way as the other apiUrl() services.
     */
    val orderRepository: OrderRepository by lazy {
        OrderRepositoryImpl(
            remoteDataSource = OrderRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(OrderApiService::class.java),
            ),
        )
    }

    /**
     * Local-only. Its data source is passed by position, not by name, so the Impl's first
     * constructor parameter must accept it.
     */
    val templateAppMetaRepository: TemplateAppMetaRepository by lazy {
        TemplateAppMetaRepositoryImpl(TemplateAppMetaLocalDataSource(context))
    }

    /**
     * Pairs StoresEcUserApiService with its own new AuthLocalDataSource, as the user and Shopify
     * user repositories do.
     */
    val storesEcUserRepository: StoresEcUserRepository by lazy {
        StoresEcUserRepositoryImpl(
            remoteDataSource = StoresEcUserRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(StoresEcUserApiService::class.java),
            ),
            authLocalDataSource = AuthLocalDataSource(
                prefs = AuthPrefsFacade(context),
            ),
        )
    }

    /**
     * Remote-only over PointTransactionApiService, sharing the client's timeouts and retry
     * behaviour.
     */
    val pointTransactionRepository: PointTransactionRepository by lazy {
        PointTransactionRepositoryImpl(
            remoteDataSource = PointTransactionRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(PointTransactionApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over UserCouponApiService.
     */
    val userCouponRepository: UserCouponRepository by lazy {
        UserCouponRepositoryImpl(
            remoteDataSource = UserCouponRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(UserCouponApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over UserPromotionApiService.
     */
    val userPromotionRepository: UserPromotionRepository by lazy {
        UserPromotionRepositoryImpl(
            remoteDataSource = UserPromotionRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(UserPromotionApiService::class.java),
            ),
        )
    }

    /**
     * Remote-only over NoveraApiService, on the same API base URL.
     */
    val noveraRepository: NoveraRepository by lazy {
        NoveraRepositoryImpl(
            remoteDataSource = NoveraRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(NoveraApiService::class.java),
            ),
        )
    }

    /**
     * A concrete class built with no dependencies. The lazy keeps one instance per locator, so
     * every reader gets the same object and whatever state it holds.
     */
    val cartBadgeRepository: CartBadgeRepository by lazy {
        CartBadgeRepository()
    }

    /**
     * Local-only, built from the context. It needs no network setup, unlike cardRepository.
     */
    val pointCardRepository: PointCardRepository by lazy {
        PointCardRepositoryImpl(
            localDataSource = PointCardLocalDataSource(context),
        )
    }

    /**
     * Remote-only over ScreenApiService, the last of the apiUrl() Gson services.
     */
    val screenRepository: ScreenRepository by lazy {
        ScreenRepositoryImpl(
            remoteDataSource = ScreenRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(ScreenApiService::class.java),
            ),
        )
    }

    /**
     * DefaultStorage is referenced without a constructor call. The lazy only defers that
     * reference, so every locator returns the same DefaultStorage rather than a new one.
     */
    val storage: Storage by lazy {
        DefaultStorage
    }

    /**
     * Builds a second UserRemoteDataSource over a new UserApiService, separate from the one inside
     * userRepository. The two share only the OkHttpClient. The badge local source is created with
     * no context.
     */
    val unreadMessagesRepository: UnreadMessagesRepository by lazy {
        UnreadMessagesRepositoryImpl(
            localDataSource = UnreadMessagesBadgeLocalDataSource(),
            remoteDataSource = UserRemoteDataSource(
                apiService = Retrofit.Builder()
                    .baseUrl(Briralix.instance.config.endpoint.apiUrl())
                    .client(okHttpClientOf(this))
                    .addConverterFactory(GsonConverterFactory.create(JsonClientHolder.getInstance().gson()))
                    .build()
                    .create(UserApiService::class.java),
            ),
        )
    }

    /**
     * A companion's private function may read the enclosing class's private members. This lets the
     * lazy blocks reach okHttpClient through the locator they pass in.
     */
    companion object 
    {
        // Returns the given locator's own client. The first call on a locator triggers that
        // locator's lazy okHttpClient, which runs OkHttpClientFactory.invoke.
        private fun okHttpClientOf(locator: ServiceLocator): OkHttpClient =
            locator.okHttpClient
    }

    // ── okHttpClient ──────────────────────────────────────────────────────────────
    private val okHttpClient: OkHttpClient by lazy(OkHttpClientFactory.instance)

    /**
     * Builds the one OkHttpClient that every Retrofit service in a locator shares, so timeouts and
     * interceptors apply to all of them alike. The settings are read from Briralix.instance when
     * the first networked repository is touched. Later changes to network or config do not reach a
     * client that is already built.
     */
    private class OkHttpClientFactory : () -> OkHttpClient {
        // Runs through the locator's synchronized lazy, so on success it runs once per locator. If
        // it throws, for example because Briralix.instance is not ready, the next networked
        // repository read calls it again.
        override fun invoke(): OkHttpClient = Briralix.instance.run {
            val builder = OkHttpClient.Builder()
            // One value, network.timeoutSeconds, sets both the read and connect timeouts. A value
            // of 30 allows 30 seconds to connect and up to 30 seconds of silence between reads.
            // The write and call timeouts stay at OkHttp's defaults.
            builder.readTimeout(network.timeoutSeconds, TimeUnit.SECONDS)
            builder.connectTimeout(network.timeoutSeconds, TimeUnit.SECONDS)
            // Added first as an application interceptor, so it is outermost. Every request it
            // passes down the chain then goes through the logger, if one is added, and after that
            // through the network interceptors.
            builder.addInterceptor(RetryInterceptor())
            // The logger is added only when the config flag is on. Level.BODY writes the request
            // and response lines, headers and full bodies of every call made through this client.
            if (config.isHttpLoggingEnabled){
                builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }
            // Network interceptors run after a connection is chosen, in the order
            // network.interceptors lists them. They see each network request, including redirects
            // and follow-ups, rather than only the one call the app made.
            network.interceptors.forEach { builder.addNetworkInterceptor(it) }
            // build() fixes the settings. Later changes to network.timeoutSeconds,
            // network.interceptors or the logging flag do not affect a client that has already
            // been built.
            builder.build()
        }
         // The companion holds one shared factory for every locator.
         companion object {
            /**
             * The factory has no fields, so sharing it is harmless. Each locator's lazy calls it
             * on its own, which gives each locator a separate OkHttpClient.
             */
            val instance = OkHttpClientFactory()
        }
    }
}
