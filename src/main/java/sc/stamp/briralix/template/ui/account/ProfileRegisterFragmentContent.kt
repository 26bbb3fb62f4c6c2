package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.CompiledCall
import java.util.Date
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.parameter.UpdateUserParameters
import sc.stamp.briralix.data.type.Gender

/**
 * The profile register screen: the gender and birthday form for the fragment's view model state.
 * Each new state runs [profileRegisterCoroutine] (seeding the form, or finishing once saved);
 * dismissing an error dialog republishes the entered values as ready.
 */
@Composable
fun ProfileRegisterFragmentContent(fragment: ProfileRegisterFragment) {
    val viewModel = fragment.viewModel.value
    val state = viewModel.uiState.collectAsState()
    LaunchedEffect(state.value) { profileRegisterCoroutine(fragment, state) }
    val handler = remember(fragment) { ProfileGenderDateHandler(fragment) }
    AccountScreens.UiStateScreen(state.value, handler, viewModel::saveProfileAction, Modifier.fillMaxSize())
}

/**
 * Saves [gender] and [date] on [user]'s profile: success moves the form to ValidatedState (the
 * screen then reports registration), failure to ErrorState with the same values.
 */
suspend fun profileSubmitCoroutine(user: User, date: Date?, gender: Gender?, viewModel: AccountViewModel) {
    viewModel.userRepository.update(UpdateUserParameters.Data.Profile(user, birthday = date, gender = gender))
        .onSuccess { viewModel.uiStateFlow.value = AccountScreens.UiState.ValidatedState(date, gender) }
        .onFailure { viewModel.uiStateFlow.value = AccountScreens.UiState.ErrorState(gender, date, it) }
}

/** The form's confirm button: hands the chosen gender and date to the handler. */
fun ProfileGenderDateHandler.onConfirm(gender: Gender?, date: Date?) = invoke(gender, date)

/** The gender-and-birthday confirm callback ([app.account.compose.DatePickerSubmitAction]'s) is this handler. */
typealias GenderBirthdayCallback = ProfileGenderDateHandler

/** [AccountScreens.RegisterForm] in compiled form (composer and changed flags), every argument given. */
fun AccountScreens.RegisterForm(
    gender: Gender?, date: Date?, isLoading: Boolean, genderDateHandler: ProfileGenderDateHandler?,
    error: ErrorData?, onDismissErrorDialog: () -> Unit, modifier: Modifier, composer: Composer, changed: Int,
) = CompiledCall.run(composer, changed and 1) {
    RegisterForm(gender, date, isLoading, genderDateHandler, error, onDismissErrorDialog, modifier)
}
