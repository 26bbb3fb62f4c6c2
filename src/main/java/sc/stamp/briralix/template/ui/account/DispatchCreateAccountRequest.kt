/*
 * Runs the StoresEc sign-up call for StoresEcCreateAccountViewModel and publishes the outcome to
 * its _uiState. A success refreshes analytics, stores the returned shop session as a cookie and
 * its expiry in authRepository, then sets Created. A failure sets Failed, carrying the entered
 * fields and the error.
 */
package sc.stamp.briralix.template.ui.account

import android.webkit.CookieManager
import java.util.Date
import app.briralix.Briralix
import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.parameter.CreateUserParameters
import sc.stamp.briralix.data.type.Gender

suspend fun StoresEcCreateAccountViewModel.dispatchCreateAccountRequest(
    parameters: CreateUserParameters.Data.Full,
    nickname: String,
    gender: Gender,
    firstName: String,
    lastName: String,
    birthDate: Date,
    email: String,
    phoneNumber: String
) {
    val result = userRepository.create(parameters, nickname)
    if (result.isSuccess) {
        val data = result.getOrThrow()
        Briralix.analytics.refresh()
        val token = data.meta as Token
        // With no session in the token, the cookie and the stored expiry are left as they were.
        token.storesEcShopSid?.let { sid ->
            sid.saveToCookie(CookieManager.getInstance(), Briralix.templateAppMetaRepository.storesEcDomain)
            authRepository.storesEcLoginSessionExpirationAt = sid.expiresAt
        }

        _uiState.value = CreateAccountScreen.UiState.Created(firstName, lastName, email, phoneNumber, nickname, birthDate, gender)
    }
    result.exceptionOrNull()?.let {
        _uiState.value = CreateAccountScreen.UiState.Failed(gender, firstName, lastName, birthDate, email, phoneNumber, nickname, error = it)
    }
}
