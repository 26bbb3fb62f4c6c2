package app.account.compose

import app.statemachine.StateMachine
import app.util.Event
import sc.stamp.briralix.model.shopify.ShoppingStateMachine
import sc.stamp.briralix.model.shopify.ShoppingStateMachine.SideEffect
import sc.stamp.briralix.model.shopify.WebViewMode

/**
 * Turns the shopping machine's side effects into the view model's one-shot events: login and
 * registration open the web view in that mode, logout and reload go to the fragment.
 */
class ShoppingStateListener(private val viewModel: ShopifyWebViewViewModel) :
    (StateMachine.Transition<ShoppingStateMachine.State, ShoppingStateMachine.Event, SideEffect>) -> Unit {

    override fun invoke(transition: StateMachine.Transition<ShoppingStateMachine.State, ShoppingStateMachine.Event, SideEffect>) {
        val valid = transition as? StateMachine.Transition.Valid ?: return
        when (valid.sideEffect) {
            SideEffect.StartLogin -> viewModel.redirectEvent.postValue(Event(ShopifyRedirect(null, WebViewMode.LOGIN)))
            SideEffect.StartRegistration -> viewModel.redirectEvent.postValue(Event(ShopifyRedirect(null, WebViewMode.REGISTRATION)))
            SideEffect.Logout -> viewModel.logoutEvent.postValue(Event(Unit))
            SideEffect.ReloadPage -> viewModel.verifyEvent.postValue(Event(Unit))
            SideEffect.RunLineSdk -> viewModel.lineLoginEvent.postValue(Event(Unit))
            SideEffect.LoginWithLine -> viewModel.lineAuthEvent.postValue(Event(Unit))
            else -> {}
        }
    }
}
