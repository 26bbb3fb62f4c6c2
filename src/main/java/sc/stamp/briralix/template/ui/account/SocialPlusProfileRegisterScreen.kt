package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.DateField
import app.ui.GenderSelector
import app.ui.SectionLabel
import app.ui.TextInputField
import components.LoadingIndicator
import components.PrimaryButton
import errors.localizedMessage
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.R

/** The Social Plus profile screen's view model under the name the update steps use. */
typealias SocialPlusProfileRegisterViewModel = SocialPlusAccountViewModel

/** The state the update steps write. */
val SocialPlusAccountViewModel.mutableUiState: MutableStateFlow<SocialPlusProfileRegisterScreen.UiState>
    get() = uiStateFlow

/**
 * Saves the entered profile on the member that the social log-in signed in: reads that member,
 * then [UserCreatedHandler] updates it. A failed read returns to the form with the error.
 */
fun SocialPlusAccountViewModel.submit(input: SocialPlusProfileRegisterScreen.UiState.Input) {
    viewModelScope.launch {
        repository.getUser()
            .onSuccess { UserCreatedHandler(this@submit, input)(it.attributes) }
            .onFailure { uiStateFlow.value = SocialPlusProfileRegisterScreen.UiState.Input(it, input.param) }
    }
}

/**
 * The profile form shown after a social log-in (name, nickname, address, birthday, gender) and
 * its states: Input while editing, Updating while saving, Updated when saved, Failed on error.
 */
object SocialPlusProfileRegisterScreen {
    sealed class UiState {
        /** What the form holds; [identifier] is the social account's id. */
        data class Param(
            val identifier: String?,
            val name: String?,
            val nickname: String?,
            val address: String?,
            val birthDate: Date?,
            val gender: Gender? = null,
        )

        /** Editing; [error] is the last failure to show, if any. */
        class Input(val error: Throwable?, val param: Param) : UiState() {
            val name get() = param.name
            val nickname get() = param.nickname
            val address get() = param.address
            val birthDate get() = param.birthDate
            val gender get() = param.gender
        }

        class Updating(val user: User, val input: Input) : UiState()

        /** Registration is done; the screen closes. */
        open class Completed : UiState()

        class Updated(val user: User, val input: Input) : Completed()

        class Failed(val user: User, val input: Input, val error: Throwable) : UiState()
    }

    /** The entered values of [state] (the last input while saving or after a failure). */
    private fun inputOf(state: UiState): UiState.Input? = when (state) {
        is UiState.Input -> state
        is UiState.Updating -> state.input
        is UiState.Updated -> state.input
        is UiState.Failed -> state.input
        else -> null
    }

    /**
     * The form for [state]; [onSubmit] gets the entered values, [onDismissError] closes the error
     * dialog. Fields are seeded from the state once and then keep what the user types.
     */
    @Composable
    fun Content(state: UiState, onSubmit: (UiState.Input) -> Unit, onDismissError: () -> Unit, modifier: Modifier) {
        val seed = inputOf(state)?.param ?: UiState.Param(null, null, null, null, null)
        var name by remember { mutableStateOf(seed.name ?: "") }
        var nickname by remember { mutableStateOf(seed.nickname ?: "") }
        var address by remember { mutableStateOf(seed.address ?: "") }
        var birthDate by remember { mutableStateOf(seed.birthDate) }
        var gender by remember { mutableStateOf(seed.gender) }
        val busy = state is UiState.Updating || state is UiState.Completed
        Box(modifier) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
                TextInputField(name, { name = it }, KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.social_plus_name), enabled = !busy)
                TextInputField(nickname, { nickname = it }, KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.social_plus_nickname), enabled = !busy)
                TextInputField(address, { address = it }, KeyboardType.Text, Modifier.fillMaxWidth(), isLastField = true, label = stringResource(R.string.social_plus_address), enabled = !busy)
                Spacer(Modifier.height(12.dp))
                DateField(birthDate, { birthDate = it }, Modifier.fillMaxWidth(), label = stringResource(R.string.date_of_birth))
                Spacer(Modifier.height(12.dp))
                SectionLabel(stringResource(R.string.social_plus_gender))
                GenderSelector(gender, { gender = it }, Modifier.padding(top = 5.dp))
                Spacer(Modifier.height(20.dp))
                PrimaryButton(
                    text = stringResource(R.string.confirm),
                    onClick = {
                        onSubmit(UiState.Input(null, seed.copy(name = name, nickname = nickname, address = address, birthDate = birthDate, gender = gender)))
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = !busy,
                )
            }
            if (busy) LoadingIndicator(null)
            val error = (state as? UiState.Failed)?.error ?: (state as? UiState.Input)?.error
            if (error != null) {
                AccountScreens.ErrorDialog(null, error.localizedMessage(LocalContext.current), onDismissError)
            }
        }
    }
}

/**
 * The Social Plus profile screen of [fragment]: the form for its view model's state; each new
 * state runs [CompleteRegistrationCoroutine], which tells the activity once the profile is saved.
 */
class SocialPlusProfileRegisterHost(private val fragment: SocialPlusProfileRegisterFragment) {
    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        val state = viewModel.uiStateFlow.collectAsState()
        LaunchedEffect(state.value) { CompleteRegistrationCoroutine(fragment, state).run() }
        SocialPlusProfileRegisterScreen.Content(
            state.value,
            onSubmit = viewModel::submit,
            onDismissError = {
                // Back to the form with what was entered, without the error.
                val input = when (val s = state.value) {
                    is SocialPlusProfileRegisterScreen.UiState.Failed -> s.input
                    is SocialPlusProfileRegisterScreen.UiState.Input -> s
                    else -> null
                }
                if (input != null) viewModel.uiStateFlow.value = SocialPlusProfileRegisterScreen.UiState.Input(null, input.param)
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
