package sc.stamp.briralix.model.shopify

import app.statemachine.StateMachine

/**
 * Logging in through the shop's own pages: the user fills the shop's login form (or signs in by
 * LINE or another SNS); once the shop shows the account, top or checkout page the shop session
 * exists, and the app fetches its own access token, then logs the web view in by Multipass.
 * Showing the sign-up page hands over to registration.
 */
object LoginStateMachine {
    sealed class State {
        object LoginPage : State()
        object Captcha : State()
        object SnsLoginPage : State()
        object FormSubmitted : State()
        object LineSdkRunning : State()
        object TakingStampsAccessToken : State()
        object MultipassLogin : State()
        object LoggedIn : State()
        object Failed : State()
        object RegistrationRequested : State()
    }

    sealed class Event {
        object OnLoginPageWillBeShown : Event()
        object OnCaptchaWillBeShown : Event()
        object OnSNSLoginPageWillBeShown : Event()
        object OnTopPageWillBeShown : Event()
        object OnCheckoutsPageWillBeShown : Event()
        object OnAccountPageShown : Event()
        object OnRegistrationPageWillBeShown : Event()
        object OnSocialplusRegistrationPageWillBeShown : Event()
        object OnFormSubmitted : Event()
        object OnLineSdkWillBeRun : Event()
        object OnLineAccessTokenTaken : Event()
        object OnLineAuthenticationCanceledOrInterrupted : Event()
        object OnStampsAccessTokenTaken : Event()
        object OnStampsAccessTokenTakenWithShopping : Event()
        object OnStampsAccessTokenTakenFailed : Event()
        object OnMultipassLoginSucceeded : Event()
        object OnMultipassLoginSucceededWithShopping : Event()
        object OnMultipassLoginFailed : Event()
    }

    sealed class SideEffect {
        /** Fetch the app's access token for the shop session; [withShopping]: go on to checkout. */
        data class FetchStampsAccessToken(val withShopping: Boolean) : SideEffect()
        object RunLineSdk : SideEffect()
        object LoginWithLine : SideEffect()
        object ReloadLoginPage : SideEffect()
        /** Log the web view in by Multipass; [withShopping]: land on the cart afterwards. */
        data class LoadMultipass(val withShopping: Boolean) : SideEffect()
        data class FinishLogin(val withShopping: Boolean) : SideEffect()
        object ShowError : SideEffect()
        object StartRegistration : SideEffect()
    }

    class Builder {
        fun build(listener: (StateMachine.Transition<State, Event, SideEffect>) -> Unit) =
            StateMachine(State.LoginPage, ::next, listener)
    }

    /** States in which a shop page past the login means the user has just logged in. */
    private val loggingIn = setOf(State.FormSubmitted, State.Captcha, State.SnsLoginPage)

    private fun next(state: State, event: Event): Pair<State, SideEffect?>? = when (event) {
        Event.OnLoginPageWillBeShown -> State.LoginPage to null
        Event.OnCaptchaWillBeShown -> State.Captcha to null
        Event.OnSNSLoginPageWillBeShown -> State.SnsLoginPage to null
        Event.OnFormSubmitted -> State.FormSubmitted to null
        Event.OnRegistrationPageWillBeShown, Event.OnSocialplusRegistrationPageWillBeShown ->
            State.RegistrationRequested to SideEffect.StartRegistration
        Event.OnAccountPageShown, Event.OnTopPageWillBeShown ->
            if (state in loggingIn) State.TakingStampsAccessToken to SideEffect.FetchStampsAccessToken(false) else null
        Event.OnCheckoutsPageWillBeShown ->
            if (state in loggingIn) State.TakingStampsAccessToken to SideEffect.FetchStampsAccessToken(true) else null
        Event.OnLineSdkWillBeRun -> State.LineSdkRunning to SideEffect.RunLineSdk
        Event.OnLineAccessTokenTaken ->
            if (state == State.LineSdkRunning) State.TakingStampsAccessToken to SideEffect.LoginWithLine else null
        Event.OnLineAuthenticationCanceledOrInterrupted ->
            if (state == State.LineSdkRunning) State.LoginPage to SideEffect.ReloadLoginPage else null
        Event.OnStampsAccessTokenTaken -> State.MultipassLogin to SideEffect.LoadMultipass(false)
        Event.OnStampsAccessTokenTakenWithShopping -> State.MultipassLogin to SideEffect.LoadMultipass(true)
        Event.OnStampsAccessTokenTakenFailed -> State.Failed to SideEffect.ShowError
        Event.OnMultipassLoginSucceeded -> State.LoggedIn to SideEffect.FinishLogin(false)
        Event.OnMultipassLoginSucceededWithShopping -> State.LoggedIn to SideEffect.FinishLogin(true)
        Event.OnMultipassLoginFailed -> State.Failed to SideEffect.ShowError
    }
}
