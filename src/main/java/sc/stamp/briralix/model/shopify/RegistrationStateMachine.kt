package sc.stamp.briralix.model.shopify

import app.statemachine.StateMachine

/**
 * Signing up through the shop's own pages: the user fills the shop's sign-up form (or the Social
 * Plus form after a LINE / SNS sign-in); once the shop shows the registration-complete, account,
 * top or checkout page the shop account exists, and the app creates its own account for it, then
 * logs the web view in by Multipass. Showing the login page hands over to login.
 */
object RegistrationStateMachine {
    sealed class State {
        object RegistrationPage : State()
        object SocialplusRegistrationPage : State()
        object Captcha : State()
        object SnsLoginPage : State()
        object FormSubmitted : State()
        object LineSdkRunning : State()
        object TakingStampsAccessToken : State()
        object MultipassLogin : State()
        object Registered : State()
        object Failed : State()
        object LoginRequested : State()
    }

    sealed class Event {
        object OnRegistrationPageWillBeShown : Event()
        object OnSocialplusRegistrationPageWillBeShown : Event()
        object OnCaptchaWillBeShown : Event()
        object OnSNSLoginPageWillBeShown : Event()
        object OnLoginPageWillBeShown : Event()
        object OnTopPageWillBeShown : Event()
        object OnCheckoutsPageWillBeShown : Event()
        object OnAccountPageShown : Event()
        object OnRegistrationCompletePageShown : Event()
        object OnFormSubmitted : Event()
        object OnSocialplusRegistrationFormSubmitted : Event()
        object OnLineSdkWillBeRun : Event()
        object OnLineAccessTokenTaken : Event()
        object OnLineAuthenticationCanceledOrInterrupted : Event()
        object OnLinkedLineWithStampsAccessToken : Event()
        object OnLinkedSNSWithStampsAccessTokenFailed : Event()
        object OnStampsAccessTokenTaken : Event()
        object OnStampsAccessTokenTakenWithShopping : Event()
        object OnStampsAccessTokenTakenFailed : Event()
        object OnMultipassLoginSucceeded : Event()
        object OnMultipassLoginSucceededWithShopping : Event()
        object OnMultipassLoginFailed : Event()
    }

    sealed class SideEffect {
        /** Create the app's account for the new shop account; [withShopping]: go on to checkout. */
        data class FetchStampsAccessToken(val withShopping: Boolean) : SideEffect()
        object RunLineSdk : SideEffect()
        /** Link the LINE account just signed in with to the app's account. */
        object LinkLine : SideEffect()
        object ReloadRegistrationPage : SideEffect()
        data class LoadMultipass(val withShopping: Boolean) : SideEffect()
        data class FinishRegistration(val withShopping: Boolean) : SideEffect()
        object ShowError : SideEffect()
        object StartLogin : SideEffect()
    }

    class Builder {
        fun build(listener: (StateMachine.Transition<State, Event, SideEffect>) -> Unit) =
            StateMachine(State.RegistrationPage, ::next, listener)
    }

    /** States in which a shop page past the sign-up means the account has just been made. */
    private val registering = setOf(State.FormSubmitted, State.Captcha, State.SnsLoginPage)

    private fun next(state: State, event: Event): Pair<State, SideEffect?>? = when (event) {
        Event.OnRegistrationPageWillBeShown -> State.RegistrationPage to null
        Event.OnSocialplusRegistrationPageWillBeShown -> State.SocialplusRegistrationPage to null
        Event.OnCaptchaWillBeShown -> State.Captcha to null
        Event.OnSNSLoginPageWillBeShown -> State.SnsLoginPage to null
        Event.OnFormSubmitted, Event.OnSocialplusRegistrationFormSubmitted -> State.FormSubmitted to null
        Event.OnLoginPageWillBeShown -> State.LoginRequested to SideEffect.StartLogin
        Event.OnRegistrationCompletePageShown, Event.OnAccountPageShown, Event.OnTopPageWillBeShown ->
            if (state in registering) State.TakingStampsAccessToken to SideEffect.FetchStampsAccessToken(false) else null
        Event.OnCheckoutsPageWillBeShown ->
            if (state in registering) State.TakingStampsAccessToken to SideEffect.FetchStampsAccessToken(true) else null
        Event.OnLineSdkWillBeRun -> State.LineSdkRunning to SideEffect.RunLineSdk
        Event.OnLineAccessTokenTaken ->
            if (state == State.LineSdkRunning) State.TakingStampsAccessToken to SideEffect.LinkLine else null
        Event.OnLineAuthenticationCanceledOrInterrupted ->
            if (state == State.LineSdkRunning) State.RegistrationPage to SideEffect.ReloadRegistrationPage else null
        Event.OnLinkedLineWithStampsAccessToken -> State.MultipassLogin to SideEffect.LoadMultipass(false)
        Event.OnLinkedSNSWithStampsAccessTokenFailed -> State.Failed to SideEffect.ShowError
        Event.OnStampsAccessTokenTaken -> State.MultipassLogin to SideEffect.LoadMultipass(false)
        Event.OnStampsAccessTokenTakenWithShopping -> State.MultipassLogin to SideEffect.LoadMultipass(true)
        Event.OnStampsAccessTokenTakenFailed -> State.Failed to SideEffect.ShowError
        Event.OnMultipassLoginSucceeded -> State.Registered to SideEffect.FinishRegistration(false)
        Event.OnMultipassLoginSucceededWithShopping -> State.Registered to SideEffect.FinishRegistration(true)
        Event.OnMultipassLoginFailed -> State.Failed to SideEffect.ShowError
    }
}
