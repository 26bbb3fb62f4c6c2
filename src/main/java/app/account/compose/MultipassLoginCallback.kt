/*
 * Routes the outcome of a multipass login page to the matching state machine. On success, the web
 * view mode and the view model's current machine type together pick the action. Auth modes send
 * OnMultipassLoginSucceeded. Shopping mode sends the WithShopping variant, or loads the session
 * page when the flow itself is shopping. On failure the mode is ignored, and only a registration
 * or login machine receives OnMultipassLoginFailed.
 */
package app.account.compose

import sc.stamp.briralix.model.shopify.LoginStateMachine
import sc.stamp.briralix.model.shopify.RegistrationStateMachine
import sc.stamp.briralix.model.shopify.StateMachineType
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

class MultipassLoginCallback(private val fragment: ShopifyWebViewFragment) : (String?, String?, Boolean?) -> Unit {
  override fun invoke(customerId: String?, digest: String?, success: Boolean?) {
    val viewModel = fragment.viewModel

    // A null success counts as failure, because only an explicit true takes this branch. The
    // customer id and digest are never read.
    if (success == true) {
      when (fragment.webViewMode) {
        WebViewMode.REGISTRATION, WebViewMode.LOGIN -> {
          when (viewModel.currentStateMachineType()) {
            // If the machine is null the safe call skips the transition, so the event is dropped.
            StateMachineType.REGISTRATION -> viewModel.registrationStateMachine?.transition(RegistrationStateMachine.Event.OnMultipassLoginSucceeded)
            StateMachineType.LOGIN -> viewModel.loginStateMachine?.transition(LoginStateMachine.Event.OnMultipassLoginSucceeded)
            else -> {}
          }
        }
        // Example: mode SHOPPING with a LOGIN machine sends OnMultipassLoginSucceededWithShopping.
        WebViewMode.SHOPPING -> {
          when (viewModel.currentStateMachineType()) {
            // Shopping signed in by multipass: the session page follows, then the page itself.
            StateMachineType.SHOPPING -> LoadSessionPageHandler(fragment).invoke(Unit)
            StateMachineType.REGISTRATION -> viewModel.registrationStateMachine?.transition(RegistrationStateMachine.Event.OnMultipassLoginSucceededWithShopping)
            StateMachineType.LOGIN -> viewModel.loginStateMachine?.transition(LoginStateMachine.Event.OnMultipassLoginSucceededWithShopping)
            else -> {}
          }
        }
        else -> {}
      }
    } else {
      // A SHOPPING machine gets no failure event, so a failed shopping multipass leaves the state
      // as it was.
      when (viewModel.currentStateMachineType()) {
        StateMachineType.REGISTRATION -> viewModel.registrationStateMachine?.transition(RegistrationStateMachine.Event.OnMultipassLoginFailed)
        StateMachineType.LOGIN -> viewModel.loginStateMachine?.transition(LoginStateMachine.Event.OnMultipassLoginFailed)
        else -> {}
      }
    }
  }
}
