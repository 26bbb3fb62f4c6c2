/*
 * Performs an email login for LoginViewModel inside the caller's coroutine, converting the raw
 * secret with toSecretParameter for the request. Success records a conversion and sets Success,
 * while failure is logged and sets Failed with the error. Both states keep the unconverted secret.
 */
package sc.stamp.briralix.template.ui.account

import app.briralix.Briralix
import app.briralix.recordConversion
import logger.Logger
import sc.stamp.briralix.data.parameter.LoginUserParameters
import util.toSecretParameter

suspend fun LoginViewModel . dispatchLoginRequest (email: String, password: String, loginSecret: String) {
    val data = LoginUserParameters.Data.Email(email, password)
    val secret = toSecretParameter(loginSecret)
    this . userRepository . loginTemplate (data, secret).onSuccess {
        Briralix.instance() . recordConversion ()
        mutableUiState. value = LoginUiState.Form.Success (email , password , loginSecret)
    }.onFailure {
        Logger.i (it)
        mutableUiState. value = LoginUiState.Form.Failed (email , password , loginSecret , it)
    }
}
