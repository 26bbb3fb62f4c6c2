package sc.stamp.briralix.template.ui.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.parameter.CreateUserParameters
import sc.stamp.briralix.data.type.Gender
import theme.AppTheme
import viewmodel.ViewModelFactories

/**
 * Sign-up for a Stores EC shop account (the auth screen's 会員登録 when the app has a Stores EC
 * shop). The account is created with [sc.stamp.briralix.data.source.StoresEcUserRepository.create];
 * once the member goes on from the confirmation, the app opens its home.
 */
class CreateStoresEcAccountFragment : Fragment() {

    /** The sign-up's view model, which sends the form and holds the screen's state. */
    val submitViewModel: StoresEcCreateAccountViewModel by viewModels { ViewModelFactories.create(this) }

    /** The account's password, which the form's submit callback does not carry. */
    private val password = mutableStateOf("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Called directly: the content class is not a lambda that Compose can call for it.
                AppTheme(null, false, false, null) { CreateAccountScreenContent(this@CreateStoresEcAccountFragment).invoke() }
            }
        }

    /** Reacts to a new state of the sign-up: [CreateAccountScreen.UiState.Registered] opens the home. */
    suspend fun onUiStateChanged(state: CreateAccountScreen.UiState) =
        createStoresEcAccountCoroutine(this, mutableStateOf(state))

    /** The sign-up form for [uiState] inside the scaffold's [padding]. */
    @Suppress("FunctionName")
    @Composable
    fun ViewModuleListSample(uiState: CreateStoresEcAccountScreen.UiState, context: Context, padding: PaddingValues) {
        val state = uiState as CreateAccountScreen.UiState
        CreateAccountScreen.Content(
            uiState = state,
            onFormSubmit = ::submit,
            onBack = { findNavController().popBackStack() },
            onNext = { submitViewModel._uiState.value = CreateAccountScreen.UiState.Registered },
            modifier = Modifier.padding(padding),
            password = password,
        )
    }

    /** Checks the form as a sign-up does, then sends it; a refused field shows its message. */
    private fun submit(gender: Gender, firstName: String, lastName: String, birthDate: Date, email: String, phoneNumber: String, nickname: String) {
        val viewModel = submitViewModel
        val builder = CreateUserParameters.Data.Full.Builder(email, password.value, birthDate, gender, firstName, lastName)
        val validation = builder.validate(false)
        if (!validation.valid) {
            viewModel._uiState.value = CreateAccountScreen.UiState.Failed(gender, firstName, lastName, birthDate, email, phoneNumber, nickname,
                IllegalArgumentException(validation.message(requireContext())))
            return
        }
        viewModel._uiState.value = CreateAccountScreen.UiState.Submitting(gender, firstName, lastName, birthDate, email, phoneNumber, nickname)
        viewModel.viewModelScope.launch {
            viewModel.dispatchCreateAccountRequest(builder.buildOrThrow(), nickname, gender, firstName, lastName, birthDate, email, phoneNumber)
        }
    }
}

/** The sign-up's state, under the name the screen reads it by. */
val StoresEcCreateAccountViewModel.uiState: StateFlow<CreateAccountScreen.UiState>
    get() = uiStateFlow
