/*
 * Keeps the create-account screen's state in one MutableStateFlow of CreateAccountUiState and
 * exposes the same object read-only as uiState. validateAndSubmit checks the entered fields
 * through the CreateUserParameters builder. It then ends in a validation Error, in Pending, or in
 * a call to submitCreateAccount. That call sets Submitting at once, runs the repository request in
 * viewModelScope and finishes in Submitted or Error. Every state written carries email, password,
 * secret, date and gender forward, so the form keeps its inputs across transitions.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import app.briralix.recordConversion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.parameter.CreateUserParameters
import sc.stamp.briralix.data.source.UserRepository
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.CreateAccountForm.CreateAccountUiState

class CreateAccountViewModel : ViewModel {

    val userRepository: UserRepository

    val mutableUiState: MutableStateFlow<CreateAccountUiState>

    public val uiState: StateFlow<CreateAccountUiState>

    public constructor (userRepository: UserRepository) : super () {
        this.userRepository = userRepository
        // Starts as Content with every field null, so nothing is prefilled.
        this.mutableUiState = MutableStateFlow(CreateAccountUiState.Content(email = null, password = null, secret = null, date = null, gender = null))
        this.uiState = mutableUiState
    }

    public fun showLoadingState () {
        // Rebuilds the current state as Content with the same five field values, replacing
        // whatever subtype was current.
        mutableUiState.value = uiState.value.let { CreateAccountUiState.Content(email = it.email, password = it.password, secret = it.secret, date = it.date, gender = it.gender) }
    }

    public fun showErrorState () {
        // Same copy as showLoadingState, but into Editing.
        mutableUiState.value = uiState.value.let { CreateAccountUiState.Editing(email = it.email, password = it.password, secret = it.secret, date = it.date, gender = it.gender) }
    }

    fun submitCreateAccount (parameters: CreateUserParameters.Data.Full, secret: String?) {
        when (parameters) {
            is CreateUserParameters.Data.Full -> mutableUiState.value = CreateAccountUiState.Submitting(email = parameters.email, password = parameters.password, secret = secret, date = parameters.birthday, gender = parameters.gender)
        }
        // Submitting is set synchronously before this coroutine starts, so collectors see it
        // before any request result. The coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            userRepository.createTemplate(parameters, secret).onSuccess {
                // A conversion is recorded only on success, and before Submitted is published.
                Briralix.instance().recordConversion()
                mutableUiState.value = CreateAccountUiState.Submitted(email = parameters.email, password = parameters.password, secret = secret, date = parameters.birthday, gender = parameters.gender)
            }.onFailure {
                mutableUiState.value = CreateAccountUiState.Error(gender = parameters.gender, date = parameters.birthday, email = parameters.email, password = parameters.password, secret = secret, exception = it)
            }
        }
    }

    public fun validateAndSubmit (context: Context, gender: Gender?, date: Date?, email: String?, password: String?, secret: String?, termsOfServiceChecked: Boolean) {
        val builder = CreateUserParameters.Data.Full.Builder(email, password, date, gender, null, null)
        val validationResult = builder.validate(false)
        when (validationResult . valid) {
            true -> {
                // buildOrThrow is reached only after validate has reported the fields valid.
                val parameters = builder.buildOrThrow()
                // A submission goes ahead only when the terms are checked. Otherwise the state
                // moves to Pending.
                if (termsOfServiceChecked) {
                    submitCreateAccount(parameters, secret)
                } else {
                    mutableUiState.value = CreateAccountUiState.Pending(email = email, password = password, secret = secret, date = date, gender = gender)
                }
            }
            // The error message is resolved from validationResult with the passed context. The raw
            // arguments are kept rather than built parameters, so the form can show them again.
            false -> mutableUiState.value = CreateAccountUiState.Error(gender = gender, date = date, email = email, password = password, secret = secret, error = ErrorData(null, validationResult . message (context), null, null))
        }
    }
}
