/*
 * Zero-argument function reference bound to a LoginViewModel; invoking it sets the actionChannel
 * to a Form state built from the current username, password and store name, so those entries are
 * kept.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package sc.stamp.briralix.template.ui.account

import kotlin.jvm.internal.FunctionReferenceImpl

class ResetUiStateAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val viewModel = (receiver as LoginViewModel)
        val actionChannel = viewModel.actionChannel
        val uiState = viewModel.uiState
        val form = LoginFormUi.LoginState.Form(uiState.value.username, uiState.value.password, uiState.value.storeName)
        actionChannel.value = form
    }
}
