package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.compose.AccountScreenContent
import app.account.compose.AccountScreenContentComposable
import app.account.compose.FieldValueSetter
import app.account.compose.MultiStateSetter
import app.account.compose.SaveAccountInfoAction
import app.account.compose.SubmitAccountInfoAction
import app.compose.composeRestartable
import app.ui.DateField
import app.ui.GenderSelector
import app.ui.SectionLabel
import app.ui.TextInputField
import components.PrimaryButton
import errors.localizedMessage
import java.util.Date
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.R

/** The account screen's content, below the scaffold. */
object AccountScreen {

    /** What the profile form is seeded from: the loaded profile ([AccountUiState] is one). */
    interface AccountScreenState {
        val user: User?
    }

    /**
     * The member's profile with the actions on it. [onCopy] gets the member number tapped,
     * [onEditProfile] the profile as edited in its form (with the e-mail address shown). An error
     * shows as a dialog whose confirm button runs [onErrorConfirm] and whose dismissal runs
     * [onErrorDismiss]; with no profile yet the page offers [onRetry].
     */
    @Composable
    fun Content(
        state: AccountUiState,
        onCopy: (String) -> Unit,
        onEditProfile: (User, String) -> Unit,
        onDeleteAccount: () -> Unit,
        onLogout: () -> Unit,
        onRetry: () -> Unit,
        onErrorConfirm: () -> Unit,
        onErrorDismiss: () -> Unit,
        modifier: Modifier?
    ) = UserAccountScreen.Content(state, onCopy, onEditProfile, onDeleteAccount, onLogout, onRetry, onErrorConfirm, onErrorDismiss, modifier ?: Modifier, currentComposer, 0)

    /** The account page for [state] inside [modifier]'s padding; the arguments are [Content]'s. */
    @Composable
    internal fun Screen(
        state: AccountUiState,
        onCopy: (String) -> Unit,
        onEditProfile: (User, String) -> Unit,
        onDeleteAccount: () -> Unit,
        onLogout: () -> Unit,
        onRetry: () -> Unit,
        onErrorConfirm: () -> Unit,
        onErrorDismiss: () -> Unit,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        val user = state.user ?: User()
        val loading = state is AccountUiState.Loading
        val error = (state as? AccountUiState.Error)?.error
            ?.let { (it as? BriralixApiException)?.errorData ?: ErrorData(null, it.localizedMessage(context), null, null) }
        state.Content(
            user, user.identifier ?: user.id, !user.isEmptyObject(), onCopy, onEditProfile,
            onErrorConfirm, onLogout, loading, error ?: ErrorData.EMPTY, onErrorDismiss, onRetry,
            user.isEmptyObject() && !loading, onDeleteAccount, modifier.fillMaxWidth().padding(20.dp), currentComposer, 0, 0,
        )
    }

    /**
     * The profile form for [uiState]: its profile's fields, editable unless it is reloading. What
     * was entered goes to [onSaveDetailsWithGender] when the gender was changed, else to
     * [onSaveDetails]; a birthday or gender that the profile lacks goes as null until one is picked.
     * The account page shows errors itself, so the form's dialog stays closed; [onBack],
     * [onDismiss] and [onRetry] are that dialog's actions. In compiled form: recomposition runs it
     * again through [AccountScreenContent2].
     */
    fun Content(
        uiState: AccountScreenState,
        onSaveDetails: (Gender?, Date?, String, String, String) -> Unit,
        onSaveDetailsWithGender: (Gender?, Date?, String, String, String) -> Unit,
        onBack: () -> Unit,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeRestartable(
        composer, KEY_FORM,
        AccountScreenContent2(this, uiState, onSaveDetails, onSaveDetailsWithGender, onBack, onDismiss, onRetry, modifier, changed),
    ) {
        val user = uiState.user ?: User()
        // The fields need a birthday and a gender; the stand-ins for missing ones are not saved.
        val unsetBirthday = remember(user) { Date() }
        val unset: ((Gender?, Date?, String, String, String) -> Unit) -> (Gender, Date, String, String, String) -> Unit = { save ->
            { gender, birthday, firstName, lastName, email ->
                save(gender.takeIf { user.gender != null || it != Gender.NO_ANSWER }, birthday.takeIf { it !== unsetBirthday }, firstName, lastName, email)
            }
        }
        Content(
            user.gender ?: Gender.NO_ANSWER, user.birthday ?: unsetBirthday, user.firstName.orEmpty(), user.lastName.orEmpty(),
            user.email.orEmpty(), false, uiState !is AccountUiState.Loading, !user.isEmptyObject(), null,
            unset(onSaveDetails), unset(onSaveDetailsWithGender), onBack, onDismiss, onRetry, modifier, currentComposer, 0, 0,
        )
    }

    /**
     * The profile's fields when [visible]: family and given name, e-mail address (not editable
     * here), birthday and gender, editable when [enabled]. The save button hands the values to
     * [onSave] when another gender was picked, else to [onNameChange]. With [showDialog] an
     * [error] shows as a dialog: confirm runs [onConfirm], close [onDelete], dismissing [onBack].
     * In compiled form: recomposition runs it again through [AccountScreenContent].
     */
    fun Content(
        gender: Gender,
        birthDate: Date,
        name: String,
        familyName: String,
        email: String,
        showDialog: Boolean,
        enabled: Boolean,
        visible: Boolean,
        error: ErrorData?,
        onNameChange: (Gender, Date, String, String, String) -> Unit,
        onSave: (Gender, Date, String, String, String) -> Unit,
        onBack: () -> Unit,
        onDelete: () -> Unit,
        onConfirm: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composeRestartable(
        composer, KEY_FIELDS,
        AccountScreenContent(this, gender, birthDate, name, familyName, email, showDialog, enabled, visible, error, onNameChange, onSave, onBack, onDelete, onConfirm, modifier, changed, changed1),
    ) {
        // Seeded from the profile; a reloaded profile seeds them again.
        val genderState = remember(gender) { mutableStateOf(gender) }
        val birthDateState = remember(birthDate) { mutableStateOf(birthDate) }
        val nameState = remember(name) { mutableStateOf(name) }
        val familyNameState = remember(familyName) { mutableStateOf(familyName) }
        val emailState = remember(email) { mutableStateOf(email) }
        if (visible) {
            Column(modifier.fillMaxWidth()) {
                TextInputField(familyNameState.value, MultiStateSetter(familyNameState, 0), KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_last_name), enabled = enabled)
                TextInputField(nameState.value, MultiStateSetter(nameState, 1), KeyboardType.Text, Modifier.fillMaxWidth(), label = stringResource(R.string.stores_ec_first_name), enabled = enabled)
                TextInputField(emailState.value, MultiStateSetter(emailState, 2), KeyboardType.Email, Modifier.fillMaxWidth(), label = stringResource(R.string.account_email), enabled = false)
                Spacer(Modifier.height(12.dp))
                DateField(birthDateState.value, MultiStateSetter(birthDateState, 3), Modifier.fillMaxWidth(), label = stringResource(R.string.date_of_birth))
                Spacer(Modifier.height(12.dp))
                SectionLabel(stringResource(R.string.account_gender))
                GenderSelector(genderState.value, FieldValueSetter(genderState, 1), Modifier.padding(top = 5.dp))
                Spacer(Modifier.height(20.dp))
                PrimaryButton(
                    stringResource(R.string.account_save),
                    if (genderState.value != gender) SaveAccountInfoAction(onSave, genderState, birthDateState, nameState, familyNameState, emailState)
                    else SubmitAccountInfoAction(onNameChange, genderState, birthDateState, nameState, familyNameState, emailState),
                    Modifier.fillMaxWidth().height(50.dp),
                    enabled = enabled,
                )
            }
        }
        if (showDialog && error != null) {
            AlertDialog(
                onDismissRequest = onBack,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.retry)) } },
                dismissButton = { TextButton(onClick = onDelete) { Text(stringResource(R.string.close)) } },
                title = error.title?.let { { Text(it) } },
                text = { Text(error.detail.orEmpty()) },
            )
        }
    }

    private const val KEY_FORM = 0x4a1c01
    private const val KEY_FIELDS = 0x4a1c02
}

/**
 * The account screen's compiled entry under the name its restart lambda
 * ([ProfileRegisterContentLambda]) uses; the page itself is [AccountScreen]'s.
 */
object UserAccountScreen {

    /** What the account screen shows; [AccountUiState] is its one kind. */
    interface State : AccountScreen.AccountScreenState

    /**
     * [AccountScreen.Screen] in compiled form; recomposition runs it again through
     * [ProfileRegisterContentLambda]. [stateKey] is an [AccountUiState], the one kind of [State].
     */
    fun Content(
        stateKey: State,
        onCopy: (String) -> Unit,
        onEditProfile: (User, String) -> Unit,
        onDeleteAccount: () -> Unit,
        onLogout: () -> Unit,
        onRetry: () -> Unit,
        onErrorConfirm: () -> Unit,
        onErrorDismiss: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeRestartable(
        composer, 0x4a1c00,
        ProfileRegisterContentLambda(this, stateKey, onCopy, onEditProfile, onDeleteAccount, onLogout, onRetry, onErrorConfirm, onErrorDismiss, modifier, changed),
    ) { AccountScreen.Screen(stateKey as AccountUiState, onCopy, onEditProfile, onDeleteAccount, onLogout, onRetry, onErrorConfirm, onErrorDismiss, modifier) }
}
