/*
 * Acts once on the profile screen state. EmptyState is replaced by a ReadyState seeded with the
 * navigation user's birthday and gender, both null without a user. ValidatedState notifies the
 * activity's listener, and other states are ignored.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.State

suspend fun profileRegisterCoroutine (fragment: ProfileRegisterFragment, stateHolder: State<AccountScreens.UiState>) {
    when (stateHolder . value) {
        is AccountScreens.UiState.EmptyState -> {
            val user = fragment.viewModel.value.uiStateFlow
            val _user = fragment.navArgs.value.user
            user.value = AccountScreens.UiState.ReadyState(_user?.birthday, _user?.gender)
        }
        is AccountScreens.UiState.ValidatedState -> {
            (fragment.activity as? ProfileRegisterFragment.OnProfileRegisteredListener)?.onRegistered ()
        }
        else -> Unit
    }
}
