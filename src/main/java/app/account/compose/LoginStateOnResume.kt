/*
 * Lifecycle observer that re-reads the login flag on each resume and writes LoggedIn or LoggedOut
 * into the Compose state. A change made while the screen was paused therefore shows when it
 * returns.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.briralix.Briralix

class LoginStateOnResume(private val authState: MutableState<AuthScreen.UiState>) : (Lifecycle.Event) -> Unit {
  override fun invoke(event: Lifecycle.Event) {
    // Every other lifecycle event leaves the state untouched.
    if (event == Lifecycle.Event.ON_RESUME) {
      val loggedIn = Briralix.getInstance().isLoggedIn()
      authState.value = if (loggedIn) AuthScreen.UiState.LoggedIn else AuthScreen.UiState.LoggedOut
    }
  }
}
