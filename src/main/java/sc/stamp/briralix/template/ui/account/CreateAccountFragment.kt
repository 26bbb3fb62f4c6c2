/*
 * Hosts the password sign-up as a Compose form inside a fragment, and defines the birthday format
 * and gender rows that the sign-up forms share. The fragment collects the view model's state and
 * hands each one to CreateAccountContent. When a Submitted state arrives, the fragment relaunches
 * the launcher activity in a cleared task. The form keeps its own saveable copies of the fields
 * and sends them through validateAndSubmit. An Error state shows a dialog whose buttons call
 * showErrorState.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.TextInputField
import components.PrimaryButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sc.stamp.briralix.R
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.CreateAccountForm.CreateAccountUiState
import theme.AppTheme
import viewmodel.ViewModelFactories

/**
 * Sign-up with e-mail address, password, an optional secret code, gender and birthday, after
 * agreeing to the terms. Once the account is created the member is logged in, and the app starts
 * again from its launcher activity, as after a login.
 */
class CreateAccountFragment : Fragment() {

    /**
     * Created lazily on first access and scoped to the fragment, so its state survives
     * configuration changes.
     */
    val viewModel: CreateAccountViewModel by viewModels { ViewModelFactories.create(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(null, false, false, null) {
                    val state by viewModel.uiState.collectAsState()
                    // Keyed on the state, so the effect restarts only when a different state
                    // arrives; an equal Submitted state emitted again does not relaunch twice.
                    LaunchedEffect(state) { if (state is CreateAccountUiState.Submitted) restartAsMember() }
                    CreateAccountContent(state, viewModel)
                }
            }
        }

    private fun restartAsMember() {
        val activity = requireActivity()
        // With no launcher intent for this package, the activity is only finished and nothing is
        // started.
        val home = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return activity.finish()
        // NEW_TASK with CLEAR_TASK discards the current task, so Back from the restarted launcher
        // activity cannot return to the sign-up.
        activity.startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}

/** The birthday as the sign-up forms write it. */
internal fun birthdayFormat() = SimpleDateFormat("yyyy/MM/dd", Locale.US).apply { isLenient = false }

/** One radio row a gender, as the sign-up forms offer them. */
@Composable
internal fun GenderChoice(gender: Gender?, enabled: Boolean, onSelect: (Gender) -> Unit) {
    val context = LocalContext.current
    // One row per Gender entry in declaration order; a null gender leaves every row unselected.
    Gender.entries.forEach { g ->
        Row(Modifier.fillMaxWidth().selectable(gender == g, enabled = enabled) { onSelect(g) }, verticalAlignment = Alignment.CenterVertically) {
            // The whole row is selectable too, so a tap on the label or on the button calls
            // onSelect with the same entry.
            RadioButton(gender == g, { onSelect(g) }, enabled = enabled)
            Text(g.getLocalizedDisplayValue(context))
        }
    }
}

/** The sign-up form for [state]; a refused or failed sign-up shows its error as a dialog. */
@Composable
private fun CreateAccountContent(state: CreateAccountUiState, viewModel: CreateAccountViewModel) {
    // Read here because the click lambda below is not composable and cannot read LocalContext
    // itself.
    val context = LocalContext.current
    // rememberSaveable takes the state's values only on first composition or restore; later
    // states, such as an Error, do not overwrite what is typed.
    var email by rememberSaveable { mutableStateOf(state.email.orEmpty()) }
    var password by rememberSaveable { mutableStateOf(state.password.orEmpty()) }
    var secret by rememberSaveable { mutableStateOf(state.secret.orEmpty()) }
    // A stored date becomes text in the yyyy/MM/dd form, so 31 January 2000 becomes 2000/01/31; no
    // date gives an empty field.
    var birthday by rememberSaveable { mutableStateOf(state.date?.let { birthdayFormat().format(it) }.orEmpty()) }
    var gender by rememberSaveable { mutableStateOf(state.gender) }
    var agreed by rememberSaveable { mutableStateOf(false) }
    // Submitted counts as busy, so the fields stay locked and the spinner stays up while the
    // restart runs.
    val busy = state is CreateAccountUiState.Submitting || state is CreateAccountUiState.Submitted
    Column(
        Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextInputField(email, { email = it }, KeyboardType.Email, Modifier.fillMaxWidth(), label = stringResource(R.string.account_email), enabled = !busy)
        TextInputField(password, { password = it }, KeyboardType.Password, Modifier.fillMaxWidth(), label = stringResource(R.string.account_password), enabled = !busy)
        TextInputField(birthday, { birthday = it }, KeyboardType.Number, Modifier.fillMaxWidth(), hint = "2000/01/31", label = stringResource(R.string.date_of_birth), enabled = !busy)
        Text(stringResource(R.string.account_gender), Modifier.fillMaxWidth())
        GenderChoice(gender, enabled = !busy) { gender = it }
        TextInputField(secret, { secret = it }, KeyboardType.Text, Modifier.fillMaxWidth(), hint = stringResource(R.string.account_login_secret_hint), isLastField = true, label = stringResource(R.string.account_login_secret), enabled = !busy)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(agreed, { agreed = it }, enabled = !busy)
            Text(stringResource(R.string.i_agree_wich_terms))
        }
        if (busy) {
            CircularProgressIndicator()
        } else {
            // The button is enabled only once the terms are ticked, and agreed is also passed to
            // validateAndSubmit.
            PrimaryButton(stringResource(R.string.register), {
                // A blank field gives null. Text the strict format rejects also gives null:
                // 2000/02/30 fails instead of rolling into March, and runCatching swallows the
                // parse error.
                val date: Date? = birthday.takeIf { it.isNotBlank() }?.let { runCatching { birthdayFormat().parse(it.trim()) }.getOrNull() }
                // Only the e-mail is trimmed. An empty e-mail or password and a blank secret
                // become null, while a password of spaces is sent as typed.
                viewModel.validateAndSubmit(context, gender, date, email.trim().ifEmpty { null }, password.ifEmpty { null }, secret.ifBlank { null }, agreed)
            }, Modifier.fillMaxWidth(), enabled = agreed)
        }
    }
    if (state is CreateAccountUiState.Error) {
        val error = state.errorData
        // Dismissing and OK both call showErrorState. With no title, the title slot is left out;
        // with no message, a generic text is shown.
        AlertDialog(
            onDismissRequest = viewModel::showErrorState,
            title = error.title?.let { { Text(it) } },
            text = { Text(error.message ?: stringResource(R.string.an_error_occurred)) },
            confirmButton = { TextButton(onClick = viewModel::showErrorState) { Text(stringResource(R.string.ok)) } },
        )
    }
}
