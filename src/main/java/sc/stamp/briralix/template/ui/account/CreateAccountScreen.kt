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
import androidx.compose.runtime.currentComposer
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
import app.account.compose.AccountFormContent
import app.account.compose.FieldValueSetter
import app.account.compose.ProfileSubmitAction
import app.compose.composeRestartable
import app.ui.TextInputField
import components.PrimaryButton
import components.composeWith
import java.util.Date
import sc.stamp.briralix.R
import sc.stamp.briralix.data.ErrorData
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
     * account's password field above the form. After [UiState.Created], [onNext] goes on; [onBack]
     * is the way back that the screen's host offers.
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
        val busy = uiState is UiState.Submitting
        Column(
            modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (password != null && uiState !is UiState.Created) {
                TextInputField(password.value, { password.value = it }, KeyboardType.Password, Modifier.fillMaxWidth(), label = stringResource(R.string.account_password), enabled = !busy)
            }
            Content(
                uiState.gender ?: Gender.entries.first(), uiState.firstName.orEmpty(), uiState.lastName.orEmpty(), uiState.birthDate ?: noBirthDate,
                uiState.email.orEmpty(), uiState.phoneNumber.orEmpty(), uiState.nickname.orEmpty(), !busy, uiState !is UiState.Created,
                (uiState as? UiState.Failed)?.error?.toErrorData(), ProfileCallbacks(onFormSubmit), CreateAccountBackAction(onBack),
                CreateAccountDeleteAction(onNext), Modifier.fillMaxWidth(), currentComposer, 0, 0,
            )
        }
    }

    /** The birthday that the sign-up fields take for one not entered yet. */
    private val noBirthDate = Date(0)

    /**
     * The sign-up fields seeded once from the arguments: e-mail address ([phone]), family and given
     * name, nickname ([address]), phone number ([postal]), birthday and gender, editable when
     * [enabled], with [error] above them ([noBirthDate] shows as an empty birthday). Sending hands
     * the values to [profileCallbacks] once the birthday reads as a date. Unless [visible], the form has been sent: the screen says the
     * account was created, and its button runs [onDelete] to go on. In compiled form: recomposition
     * runs it again through [AccountFormContent].
     */
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        gender: Gender,
        name: String,
        familyName: String,
        birthDate: Date,
        phone: String,
        postal: String,
        address: String,
        enabled: Boolean,
        visible: Boolean,
        error: ErrorData?,
        profileCallbacks: ProfileCallbacks,
        onBack: CreateAccountBackAction,
        onDelete: CreateAccountDeleteAction,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composeRestartable(
        composer, 0x4a1c05,
        AccountFormContent(this, gender, name, familyName, birthDate, phone, postal, address, enabled, visible, error, profileCallbacks, onBack, onDelete, modifier, changed, changed1),
    ) {
        if (!visible) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.stores_ec_created))
                PrimaryButton(stringResource(R.string.stores_ec_next), onDelete, Modifier.fillMaxWidth())
            }
            return@composeRestartable
        }
        val genderState = rememberSaveable { mutableStateOf(gender) }
        val nameState = rememberSaveable { mutableStateOf(name) }
        val familyNameState = rememberSaveable { mutableStateOf(familyName) }
        val birthDateState = rememberSaveable { mutableStateOf(birthDate) }
        val phoneState = rememberSaveable { mutableStateOf(phone) }
        val postalState = rememberSaveable { mutableStateOf(postal) }
        val addressState = rememberSaveable { mutableStateOf(address) }
        var birthday by rememberSaveable { mutableStateOf(if (birthDate === noBirthDate) "" else birthdayFormat().format(birthDate)) }
        var dateInvalid by rememberSaveable { mutableStateOf(false) }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (dateInvalid) {
                Text(stringResource(R.string.stores_ec_birth_date_invalid))
            }
            if (error != null) {
                Text(error.detail ?: error.title ?: stringResource(R.string.an_error_occurred))
            }
            TextInputField(phoneState.value, FieldValueSetter(phoneState, 0), KeyboardType.Email, Modifier.fillMaxWidth(), label = stringResource(R.string.account_email), enabled = enabled)
            TextInputField(familyNameState.value, FieldValueSetter(familyNameState, 0), KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_last_name), enabled = enabled)
            TextInputField(nameState.value, FieldValueSetter(nameState, 0), KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_first_name), enabled = enabled)
            TextInputField(addressState.value, FieldValueSetter(addressState, 2), KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.social_plus_nickname), enabled = enabled)
            TextInputField(postalState.value, FieldValueSetter(postalState, 2), KeyboardType.Phone, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_phone_number), enabled = enabled)
            TextInputField(birthday, { birthday = it }, KeyboardType.Number, Modifier.fillMaxWidth(), hint = "2000/01/31", label = stringResource(R.string.date_of_birth), enabled = enabled)
            Text(stringResource(R.string.account_gender), Modifier.fillMaxWidth())
            GenderChoice(genderState.value, enabled = enabled, onSelect = FieldValueSetter(genderState, 1))
            if (!enabled) {
                CircularProgressIndicator()
            } else {
                PrimaryButton(stringResource(R.string.register), {
                    // An unreadable birthday is the form's own error; the rest is checked on sending.
                    val date = runCatching { birthdayFormat().parse(birthday.trim()) }.getOrNull()
                    dateInvalid = date == null
                    if (date != null) {
                        birthDateState.value = date
                        ProfileSubmitAction(profileCallbacks, genderState, nameState, familyNameState, birthDateState, phoneState, postalState, addressState)()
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

/** The sign-up form's submit (gender, first and last name, birthday, e-mail, phone, nickname) as its compiled form takes it. */
class ProfileCallbacks(submit: (Gender, String, String, Date, String, String, String) -> Unit) :
    (Gender, String, String, Date, String, String, String) -> Unit by submit

/** The sign-up screen's way back, as its compiled form takes it. */
class CreateAccountBackAction(back: () -> Unit) : () -> Unit by back

/** The sign-up screen's way on once the account was created, as its compiled form takes it. */
class CreateAccountDeleteAction(next: () -> Unit) : () -> Unit by next
