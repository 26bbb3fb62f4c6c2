package sc.stamp.briralix.model.shopify

import app.statemachine.StateMachine

/**
 * The shop web view while the user shops: it notices when the shop's login or sign-up page is
 * about to show (the owner then hands over to the login or registration machine), a log-out, the
 * checkout and a LINE sign-in run by the LINE SDK.
 */
object ShoppingStateMachine {
    sealed class State {
        object Shopping : State()
        object Checkouts : State()
        object LineSdkRunning : State()
        object LoginRequested : State()
        object RegistrationRequested : State()
    }

    sealed class Event {
        object OnLoginPageWillBeShown : Event()
        object OnRegistrationPageWillBeShown : Event()
        object OnCheckoutsShown : Event()
        object OnLogoutClicked : Event()
        object OnLineSdkWillBeRun : Event()
        object OnLineAccessTokenTaken : Event()
        object OnLineAuthenticationCanceledOrInterrupted : Event()
    }

    sealed class SideEffect {
        /** Hand the web view over to the login machine. */
        object StartLogin : SideEffect()
        /** Hand the web view over to the registration machine. */
        object StartRegistration : SideEffect()
        /** Log the user out of the app as well. */
        object Logout : SideEffect()
        object RunLineSdk : SideEffect()
        /** Log in to the shop with the LINE access token just taken. */
        object LoginWithLine : SideEffect()
        /** Reload the page the LINE sign-in left from. */
        object ReloadPage : SideEffect()
    }

    class Builder {
        fun build(listener: (StateMachine.Transition<State, Event, SideEffect>) -> Unit) =
            StateMachine(State.Shopping, ::next, listener)
    }

    private fun next(state: State, event: Event): Pair<State, SideEffect?>? = when (event) {
        Event.OnLoginPageWillBeShown -> State.LoginRequested to SideEffect.StartLogin
        Event.OnRegistrationPageWillBeShown -> State.RegistrationRequested to SideEffect.StartRegistration
        Event.OnCheckoutsShown -> State.Checkouts to null
        Event.OnLogoutClicked -> State.Shopping to SideEffect.Logout
        Event.OnLineSdkWillBeRun -> State.LineSdkRunning to SideEffect.RunLineSdk
        Event.OnLineAccessTokenTaken ->
            if (state == State.LineSdkRunning) State.Shopping to SideEffect.LoginWithLine else null
        Event.OnLineAuthenticationCanceledOrInterrupted ->
            if (state == State.LineSdkRunning) State.Shopping to SideEffect.ReloadPage else null
    }
}
