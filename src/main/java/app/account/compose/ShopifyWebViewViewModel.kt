/*
 * Runs Shopify account creation and social log-in for a web view, publishing loading state, user
 * data and one-shot events through LiveData. It holds three nullable state machines;
 * currentStateMachineType picks the first one set, in the order shopping, registration, login, and
 * the stamps-token callbacks forward to the registration or login machine by that type. A token
 * request goes through createShopifyUser, then updateProfile, then sets userState and emits
 * stampsAccessEvent. Missing credentials or a failed creation go back to the machine as a failed
 * event. Three loading flags merge into isLoading, which is true while any of them is true.
 */
package app.account.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import app.logging.Logger
import app.statemachine.StateMachine
import app.util.Event
import app.util.LiveDataObserverAdapter
import java.util.Date
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.parameter.UpdateUserParameters
import sc.stamp.briralix.data.shopify.social_plus.LineCertificate
import sc.stamp.briralix.data.shopify.social_plus.SocialPlusProvider
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.CartBadgeRepository
import sc.stamp.briralix.data.source.PointCardRepository
import sc.stamp.briralix.data.source.ShopifyUserRepository
import sc.stamp.briralix.data.source.SocialPlusRepository
import sc.stamp.briralix.data.source.UserRepository
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.model.shopify.LoginStateMachine
import sc.stamp.briralix.model.shopify.RegistrationStateMachine
import sc.stamp.briralix.model.shopify.ShoppingStateMachine
import sc.stamp.briralix.model.shopify.StateMachineType
import sc.stamp.briralix.model.shopify.WebViewMode

class ShopifyWebViewViewModel(
    private val authRepository: AuthRepository,
    private val shopifyUserRepository: ShopifyUserRepository,
    private val socialPlusRepository: SocialPlusRepository,
    internal val userRepository: UserRepository,
    private val cartBadgeRepository: CartBadgeRepository,
    private val pointCardRepository: PointCardRepository
) : ViewModel() {

    /**
     * The page that completeAuthWithShopping passes on in its redirect; it is sent as it stands,
     * null included, and nothing here clears it.
     */
    var pendingUrl: String? = null

    // 現在有効なstateMachineは1つだけ
    @JvmField
    internal var shoppingStateMachine: StateMachine<ShoppingStateMachine.State, ShoppingStateMachine.Event, ShoppingStateMachine.SideEffect>? = null
    /**
     * Set to null by initStateMachines; while the shopping machine is set, currentStateMachineType
     * reports SHOPPING and no event reaches this machine even if it is non-null.
     */
    @JvmField
    internal var registrationStateMachine: StateMachine<RegistrationStateMachine.State, RegistrationStateMachine.Event, RegistrationStateMachine.SideEffect>? = null
    /**
     * Checked last, so it decides the type only when both other machines are null.
     */
    @JvmField
    internal var loginStateMachine: StateMachine<LoginStateMachine.State, LoginStateMachine.Event, LoginStateMachine.SideEffect>? = null

    // ローディング
    val isAuthLoading = MutableLiveData(false)
    val isTokenLoading = MutableLiveData(false)
    val isUserLoading = MutableLiveData(false)

    /**
     * Starts at false so that the null check in the source observer lets the first change through.
     */
    private val mergedLoading = MediatorLiveData<Boolean>().apply { value = false }
    /**
     * Observers see only changes: with auth loading true, a token flag going true and then false
     * keeps the merged value true and emits nothing.
     */
    val isLoading: LiveData<Boolean> = mergedLoading.distinctUntilChanged()

    init {
        val mergedLoadingSources = listOf(isAuthLoading, isTokenLoading, isUserLoading)
        // Each source gets the same observer, which re-reads all three flags instead of the
        // emitted value, so any change recomputes the OR of all three.
        mergedLoadingSources.forEach { source ->
            mergedLoading.addSource(source, LiveDataObserverAdapter {
                val authLoading = isAuthLoading.value
                val tokenLoading = isTokenLoading.value
                val userLoading = isUserLoading.value
                // A null in any flag skips the update and keeps the previous merged value until
                // every flag is non-null again.
                if (mergedLoading.value == null || authLoading == null || tokenLoading == null || userLoading == null) return@LiveDataObserverAdapter

                mergedLoading.value = authLoading || tokenLoading || userLoading
            })
        }
    }

    // ShoppingStateMachine
    private fun initStateMachines() {
        // Clearing all three first leaves the shopping machine as the only one set, so
        // currentStateMachineType reports SHOPPING after this call.
        shoppingStateMachine = null
        registrationStateMachine = null
        loginStateMachine = null

        shoppingStateMachine = ShoppingStateMachine.Builder().build(ShoppingStateListener(this))
    }

    // ユーザー情報（User）
    val userState = MutableLiveData<User>()

    /**
     * Form values read once by handleStampsAccessRequest when a token is requested; unset values
     * go on as null.
     */
    internal val firstNameState = MutableLiveData<String>()
    internal val lastNameState = MutableLiveData<String>()
    internal val phoneState = MutableLiveData<String>()
    internal val birthdayState = MutableLiveData<String>()
    internal val genderState = MutableLiveData<String>()

    internal val tokenState = MutableLiveData<String>()

    /** The tokens a LINE log-in gave; `j` sets them from the Java result callback. */
    @JvmField
    val lineAccessToken = androidx.lifecycle.C_2<String?>()
    @JvmField
    val lineIdToken = androidx.lifecycle.C_2<String?>()

    /** The Social Plus identifier that the profile screen starts with. */
    val socialPlusIdentifier = MutableLiveData<String?>()

    /**
     * Credentials for account creation; if either is unset, the request ends in the failed token
     * event and nothing is sent.
     */
    internal val emailState = MutableLiveData<String>()
    internal val passwordState = MutableLiveData<String>()
    private val urlState = MutableLiveData<String>()
    private val titleState = MutableLiveData<String>()
    private val messageState = MutableLiveData<String>()
    private val errorMessageState = MutableLiveData<String>()

    // イベントType
    val registerSuccessEvent = MutableLiveData<Event<Unit>>()
    val loginSuccessEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val pointCardEvent = MutableLiveData<Event<ShopifyRedirect>>()
    val cartBadgeEvent = MutableLiveData<Event<Boolean>>()
    val updateUserEvent = MutableLiveData<Event<Unit>>()
    val stampsAccessEvent = MutableLiveData<Event<Unit>>()
    val socialLoginEvent = MutableLiveData<Event<String>>()
    val signOutEvent = MutableLiveData<Event<Unit>>()
    val deleteAccountEvent = MutableLiveData<Event<Unit>>()
    val resetPasswordEvent = MutableLiveData<Event<String>>()
    val verifyEvent = MutableLiveData<Event<Unit>>()
    val redirectEvent = MutableLiveData<Event<ShopifyRedirect>>()
    val errorEvent = MutableLiveData<Event<String>>()
    val shopifyEvent = MutableLiveData<Event<Unit>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    /** The LINE log-in screen is to be started (the LINE SDK page was left). */
    val lineLoginEvent = MutableLiveData<Event<Unit>>()
    /** A LINE access token was taken: the app signs in with it. */
    val lineAuthEvent = MutableLiveData<Event<Unit>>()
    /** The social account still needs its profile: the Social Plus profile form opens. */
    val socialPlusProfileEvent = MutableLiveData<Event<Unit>>()
    /** The member is known ([userState]): its profile is checked before the flow completes. */
    val profileEvent = MutableLiveData<Event<Unit>>()

    // 全てのLiveDataの初期化後にstateMachineを作成する
    init {
        // Kotlin runs initializers and init blocks from top to bottom, so moving this call higher
        // would give ShoppingStateListener a view model whose later fields are still null.
        initStateMachines()
    }

    /**
     * Sends the profile fields for the given user and reports through one callback: the updated
     * attributes on success, or the unchanged user passed in on failure.
     */
    private suspend fun updateProfile(
        user: User,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        birthday: Date?,
        gender: Gender?,
        onUserLoaded: (User) -> Unit,
        onFailure: (User) -> Unit
    ) {
        val parameters = UpdateUserParameters.Data.Profile(
            user = user,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            birthday = birthday,
            gender = gender
        )
        val updateUserResult = userRepository.update(parameters)
        if (updateUserResult.isSuccess) {
            onUserLoaded(updateUserResult.getOrThrow().attributes)
        }
        // A Result is either success or failure, so only one of these two independent checks runs.
        if (updateUserResult.isFailure) {
            onFailure(user)
        }
    }

    // アカウント作成
    private suspend fun createShopifyUser(
        email: String,
        password: String,
        callback: suspend (User) -> Unit,
        onFailure: () -> Unit
    ) {
        // A missing shop domain throws here before any request is made, so it never reaches
        // onFailure.
        val shopifyShopDomain =
            Briralix.templateAppMeta().shopifyShopDomain ?: throw IllegalStateException("Missing shopify domain")
        // The migration token is optional; when it is absent, null is passed.
        val result = shopifyUserRepository.create(
            shopifyDomain = shopifyShopDomain,
            email = email,
            password = password,
            fromShopPassToken = Briralix.templateAppMeta().shopifyMigrationToken?.token
        )
        if (result.isSuccess) {
            // callback is suspending, so this call waits for it (in fetchStampsAccessToken, the
            // profile update) before returning.
            callback.invoke(result.getOrThrow().data.attributes)
        }
        if (result.isFailure) {
            onFailure()
        }
    }

    /**
     * Dispatches by currentStateMachineType, so with the shopping machine set the event is only
     * logged, as "SHOPPING is not supported"; with no machine set it logs "null is not supported".
     */
    fun onStampsAccessTokenTaken() {
        when (currentStateMachineType()) {
            StateMachineType.REGISTRATION -> {
                registrationStateMachine?.send(
                    RegistrationStateMachine.Event.OnStampsAccessTokenTaken
                )
            }
            StateMachineType.LOGIN -> {
                loginStateMachine?.send(
                    LoginStateMachine.Event.OnStampsAccessTokenTaken
                )
            }
            else -> {
                val errorMessage = "${currentStateMachineType()?.name ?: "null"} is not supported"
                Logger.error(errorMessage)
            }
        }
    }

    /**
     * Same dispatch as onStampsAccessTokenTaken, with the shopping variant of the event for the
     * registration or login machine.
     */
    fun onStampsAccessTokenTakenWithShopping() {
        when (currentStateMachineType()) {
            StateMachineType.REGISTRATION -> {
                registrationStateMachine?.send(
                    RegistrationStateMachine.Event.OnStampsAccessTokenTakenWithShopping
                )
            }
            StateMachineType.LOGIN -> {
                loginStateMachine?.send(
                    LoginStateMachine.Event.OnStampsAccessTokenTakenWithShopping
                )
            }
            else -> {
                val errorMessage = "${currentStateMachineType()?.name ?: "null"} is not supported"
                Logger.error(errorMessage)
            }
        }
    }

    /**
     * Reached when credentials are missing or account creation fails; it uses the same dispatch
     * and logging as the success callbacks.
     */
    private fun onStampsAccessTokenTakenFailed() {
        when (currentStateMachineType()) {
            StateMachineType.REGISTRATION -> {
                registrationStateMachine?.send(
                    RegistrationStateMachine.Event.OnStampsAccessTokenTakenFailed
                )
            }
            StateMachineType.LOGIN -> {
                loginStateMachine?.send(
                    LoginStateMachine.Event.OnStampsAccessTokenTakenFailed
                )
            }
            else -> {
                val errorMessage = "${currentStateMachineType()?.name ?: "null"} is not supported"
                Logger.error(errorMessage)
            }
        }
    }

    // トークン取得
    fun fetchStampsAccessToken(
        email: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        birthday: Date?,
        gender: Gender?
    ) {
        // Missing credentials end the call at once: no coroutine runs and no loading flag changes.
        if (email == null || password == null) {
            onStampsAccessTokenTakenFailed()
            return
        }
        // アカウント作成
        viewModelScope.launch {
            // postValue queues the change, so the flag can still read false until the main thread
            // handles it.
            isTokenLoading.postValue(true)
            // Records the user and, in a registration or login flow, emits stampsAccessEvent; the
            // machine callbacks above are not called on this path.
            val onUserLoaded: (User) -> Unit = {
                userState.value = it
                when (currentStateMachineType()) {
                    StateMachineType.REGISTRATION, StateMachineType.LOGIN -> {
                        stampsAccessEvent.postValue(Event(Unit))
                    }
                    else -> {
                        val errorMessage = "${currentStateMachineType()?.name ?: "null"} is not supported"
                        Logger.error(errorMessage)
                    }
                }
            }
            // Runs only when account creation fails.
            val onFailure = {
                onStampsAccessTokenTakenFailed()
            }
            // 作成したユーザーのプロフィールを更新する
            val callback: suspend (User) -> Unit = { user ->
                updateProfile(
                    user = user,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = phoneNumber,
                    birthday = birthday,
                    gender = gender,
                    onUserLoaded = { onUserLoaded(it) },
                    onFailure = { onUserLoaded(it) }
                )
            }
            createShopifyUser(
                email = email,
                password = password,
                callback = callback,
                onFailure = onFailure
            )
            // Reached after createShopifyUser returns, which includes the awaited profile update,
            // so the flag covers both requests.
            isTokenLoading.postValue(false)
        }
    }

    /**
     * Priority order is shopping, registration, login: with both registration and login set, for
     * example, REGISTRATION is returned.
     */
    fun currentStateMachineType(): StateMachineType? {
        shoppingStateMachine?.also { _ ->
            return StateMachineType.SHOPPING
        }
        registrationStateMachine?.also { _ ->
            return StateMachineType.REGISTRATION
        }
        loginStateMachine?.also { _ ->
            return StateMachineType.LOGIN
        }
        return null
    }

    /**
     * Asks for a token with the form values the page posted; the birthday comes as yyyy-MM-dd and
     * the gender as a Gender name, anything else is passed as null.
     */
    fun handleStampsAccessRequest() {
        // Parsed with a fixed US locale; a missing value or text that does not parse gives null
        // instead of an error.
        val birthday = birthdayState.value?.let {
            runCatching { java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(it) }.getOrNull()
        }
        // Names match in any case, so a lower-case value finds its entry; a null genderState never
        // matches.
        val gender = Gender.entries.firstOrNull { it.name.equals(genderState.value, ignoreCase = true) }
        fetchStampsAccessToken(emailState.value, passwordState.value, firstNameState.value, lastNameState.value, phoneState.value, birthday, gender)
    }

    /** The active machine's type, under the name the Java callbacks read. */
    val stateMachineType: StateMachineType? get() = currentStateMachineType()

    /** Login or registration is done: the login-success dispatch follows. */
    fun completeAuth() {
        // Uses setValue, so it must be called on the main thread.
        loginSuccessEvent.value = Event(Unit)
    }

    /** Login or registration made for shopping is done: the page kept in [pendingUrl] opens. */
    fun completeAuthWithShopping() {
        // pendingUrl is read at this moment; a null page goes into the redirect as null.
        redirectEvent.value = Event(ShopifyRedirect(pendingUrl, WebViewMode.SHOPPING))
    }

    /** Back from the profile form in a login or registration flow: it completes. */
    fun resumeAccountFlow() = completeAuth()

    /** Back from the profile form in a shopping flow: it completes with the kept page. */
    fun resumeShoppingFlow() = completeAuthWithShopping()

    /**
     * Signs the app in with the token of a social provider (LINE); the app token of the answer is
     * kept by the repository. A member without gender or birthday fills them in the Social Plus
     * profile form (with the answer's identifier) first; otherwise the profile check completes the
     * flow. A failure is reported.
     */
    fun authenticate(provider: SocialPlusProvider, certificate: LineCertificate) {
        // viewModelScope runs on the main thread, which allows the direct value assignments below.
        viewModelScope.launch {
            // The flag stays true across the suspended authenticate call and drops once either
            // branch has run.
            isAuthLoading.value = true
            socialPlusRepository.authenticate(provider, certificate)
                .onSuccess {
                    val user = it.attributes
                    userState.value = user
                    // Either missing field sends the member to the profile form; a member with a
                    // birthday but no gender still goes there.
                    if (user.gender == null || user.birthday == null) {
                        // Set before the event, so an observer of socialPlusProfileEvent already
                        // reads the identifier.
                        socialPlusIdentifier.value = user.identifier
                        socialPlusProfileEvent.value = Event(Unit)
                    } else {
                        profileEvent.value = Event(Unit)
                    }
                }
                .onFailure { errorEvent.value = Event(it.toString()) }
            isAuthLoading.value = false
        }
    }
}
