package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.TextInputField
import components.PrimaryButton
import components.composeWith
import java.util.Date
import sc.stamp.briralix.R
import sc.stamp.briralix.data.type.Gender

/** The Stores EC sign-up screen's state type, as the screen's scaffold reads it. */
object CreateStoresEcAccountScreen {
    /** One state of the sign-up screen; [CreateAccountScreen.UiState] holds the cases. */
    interface UiState
}

/**
 * The Stores EC sign-up form: gender, name, birthday, e-mail address, phone number and nickname.
 * Every state keeps what was entered, so a failed sign-up shows the form again filled in.
 */
object CreateAccountScreen {

    /** The states of the sign-up, from the empty form to the registered member. */
    sealed class UiState : CreateStoresEcAccountScreen.UiState {
        abstract val gender: Gender?
        abstract val firstName: String?
        abstract val lastName: String?
        abstract val birthDate: Date?
        abstract val email: String?
        abstract val phoneNumber: String?
        abstract val nickname: String?

        /** The form, before anything was sent. */
        class Idle(
            override val gender: Gender?,
            override val firstName: String?,
            override val lastName: String?,
            override val birthDate: Date?,
            override val email: String?,
            override val phoneNumber: String?,
            override val nickname: String?,
        ) : UiState()

        /** The request is on its way. */
        class Submitting(
            override val gender: Gender?,
            override val firstName: String?,
            override val lastName: String?,
            override val birthDate: Date?,
            override val email: String?,
            override val phoneNumber: String?,
            override val nickname: String?,
        ) : UiState()

        /** The account exists and its shop session is kept; the screen says so and offers to go on. */
        class Created(
            override val firstName: String,
            override val lastName: String,
            override val email: String,
            override val phoneNumber: String,
            override val nickname: String,
            override val birthDate: Date,
            override val gender: Gender,
        ) : UiState()

        /** The input was refused (by the form or the server): [error] is shown above the form. */
        class Failed(
            override val gender: Gender?,
            override val firstName: String?,
            override val lastName: String?,
            override val birthDate: Date?,
            override val email: String?,
            override val phoneNumber: String?,
            override val nickname: String?,
            val error: Throwable,
        ) : UiState()

        /** The member went on from [Created]: the app opens its home. */
        object Registered : UiState() {
            override val gender: Gender? = null
            override val firstName: String? = null
            override val lastName: String? = null
            override val birthDate: Date? = null
            override val email: String? = null
            override val phoneNumber: String? = null
            override val nickname: String? = null
        }
    }

    /**
     * The form for [uiState]. Sending it calls [onFormSubmit] with gender, first name, last name,
     * birthday, e-mail address, phone number and nickname; [password], when given, adds the
     * account's password field. After [UiState.Created], [onNext] goes on; [onBack] is the way back
     * that the screen's host offers.
     */
    @Composable
    fun Content(
        uiState: UiState,
        onFormSubmit: (Gender, String, String, Date, String, String, String) -> Unit,
        onBack: () -> Unit,
        onNext: () -> Unit,
        modifier: Modifier = Modifier,
        password: MutableState<String>? = null,
    ) {
        var gender by rememberSaveable { mutableStateOf(uiState.gender ?: Gender.entries.first()) }
        var firstName by rememberSaveable { mutableStateOf(uiState.firstName.orEmpty()) }
        var lastName by rememberSaveable { mutableStateOf(uiState.lastName.orEmpty()) }
        var birthday by rememberSaveable { mutableStateOf(uiState.birthDate?.let { birthdayFormat().format(it) }.orEmpty()) }
        var email by rememberSaveable { mutableStateOf(uiState.email.orEmpty()) }
        var phoneNumber by rememberSaveable { mutableStateOf(uiState.phoneNumber.orEmpty()) }
        var nickname by rememberSaveable { mutableStateOf(uiState.nickname.orEmpty()) }
        var dateInvalid by rememberSaveable { mutableStateOf(false) }
        val busy = uiState is UiState.Submitting
        Column(
            modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (uiState is UiState.Created) {
                Text(stringResource(R.string.stores_ec_created))
                PrimaryButton(stringResource(R.string.stores_ec_next), onNext, Modifier.fillMaxWidth())
                return@Column
            }
            if (dateInvalid) {
                Text(stringResource(R.string.stores_ec_birth_date_invalid))
            }
            if (uiState is UiState.Failed) {
                Text(uiState.error.toErrorData().let { it.detail ?: it.title } ?: stringResource(R.string.an_error_occurred))
            }
            TextInputField(email, { email = it }, KeyboardType.Email, Modifier.fillMaxWidth(), label = stringResource(R.string.account_email), enabled = !busy)
            if (password != null) {
                TextInputField(password.value, { password.value = it }, KeyboardType.Password, Modifier.fillMaxWidth(), label = stringResource(R.string.account_password), enabled = !busy)
            }
            TextInputField(lastName, { lastName = it }, KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_last_name), enabled = !busy)
            TextInputField(firstName, { firstName = it }, KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_first_name), enabled = !busy)
            TextInputField(nickname, { nickname = it }, KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.social_plus_nickname), enabled = !busy)
            TextInputField(phoneNumber, { phoneNumber = it }, KeyboardType.Phone, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_phone_number), enabled = !busy)
            TextInputField(birthday, { birthday = it }, KeyboardType.Number, Modifier.fillMaxWidth(), hint = "2000/01/31", label = stringResource(R.string.date_of_birth), enabled = !busy)
            Text(stringResource(R.string.account_gender), Modifier.fillMaxWidth())
            GenderChoice(gender, enabled = !busy) { gender = it }
            if (busy) {
                CircularProgressIndicator()
            } else {
                PrimaryButton(stringResource(R.string.register), {
                    // An unreadable birthday is the form's own error; the rest is checked on sending.
                    val date = runCatching { birthdayFormat().parse(birthday.trim()) }.getOrNull()
                    dateInvalid = date == null
                    if (date != null) {
                        onFormSubmit(gender, firstName.trim(), lastName.trim(), date, email.trim(), phoneNumber.trim(), nickname.trim())
                    }
                }, Modifier.fillMaxWidth())
            }
        }
    }

    /** Compiled-form [Content], as its restart lambda ([CreateAccountScreenLambda]) calls it. */
    fun Content(
        uiState: UiState,
        onFormSubmit: (Gender, String, String, Date, String, String, String) -> Unit,
        onBack: () -> Unit,
        onNext: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) { Content(uiState, onFormSubmit, onBack, onNext, modifier) }
}
