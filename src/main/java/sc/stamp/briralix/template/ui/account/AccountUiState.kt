package sc.stamp.briralix.template.ui.account

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.account.compose.AccountScreenContentComposable
import app.account.compose.ProfileRegisterComposable
import app.compose.composeRestartable
import components.PrimaryButton
import components.SecondaryButton
import java.util.Date
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.R

/**
 * What the account screen shows. Every state keeps the last loaded [user] (null before the first
 * load), so the profile stays on screen while it reloads or an error dialog is up.
 */
sealed class AccountUiState : UserAccountScreen.State {
    abstract override val user: User?

    /** The profile is being (re)loaded; the pull-refresh spinner is up. */
    data class Loading(override val user: User? = null) : AccountUiState()

    /** The profile as last loaded. */
    data class Loaded(override val user: User?) : AccountUiState()

    /** Loading or logging out failed with [error]. */
    data class Error(override val user: User?, val error: Throwable) : AccountUiState()

    /** The member has logged out; the app starts again as a guest. */
    object LoggedOut : AccountUiState() {
        override val user: User? = null
    }

    /**
     * The account page for the state it is called on: the member number [text] with its copy button
     * ([ProfileRegisterComposable], which hands it to [onTextChange]; [textEnabled] is not read), then, for a loaded [user], its profile form, whose saved
     * values reach [onUserSubmit] as the edited profile and the e-mail address, and the buttons to open
     * the gender and birthday registration ([ProfileRegisterActivity]) on the profile, to log out
     * ([onCloseClick]) and to delete the account ([onFooterClick]), disabled while [showProgress]; the
     * account screen reloads the profile when it comes back.
     * With [extraVisible] the page offers a reload ([onExtraClick]). A failed state shows [error] as a
     * dialog: retry runs [onBackClick], closing [onErrorDismiss]. In compiled form:
     * recomposition runs it again through [AccountScreenContentComposable].
     */
    fun Content(
        user: User,
        text: String,
        textEnabled: Boolean,
        onTextChange: (String) -> Unit,
        onUserSubmit: (User, String) -> Unit,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
        showProgress: Boolean,
        error: ErrorData,
        onErrorDismiss: () -> Unit,
        onExtraClick: () -> Unit,
        extraVisible: Boolean,
        onFooterClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composeRestartable(
        composer, 0x4a1c03,
        AccountScreenContentComposable(this, user, text, textEnabled, onTextChange, onUserSubmit, onBackClick, onCloseClick, showProgress, error, onErrorDismiss, onExtraClick, extraVisible, onFooterClick, modifier, changed, changed1),
    ) {
        Column(modifier.fillMaxWidth()) {
            if (!user.isEmptyObject()) {
                // The member number and its copy button, laid out by the compiled ConstraintLayout content.
                val member = remember(user, text) { mutableStateOf(user.copy(identifier = text)) }
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    ProfileRegisterComposable(O0.m_2(this), onCloseClick, member, { onTextChange(it.identifier.orEmpty()) }, member.value)(currentComposer, 0)
                }
                val save: (Gender?, Date?, String, String, String) -> Unit = { gender, birthday, firstName, lastName, email ->
                    onUserSubmit(user.copy(gender = gender, birthday = birthday, firstName = firstName, lastName = lastName), email)
                }
                AccountScreen.Content(this@AccountUiState, save, save, onBackClick, onErrorDismiss, onExtraClick, Modifier.padding(top = 12.dp), currentComposer, 0)
                Spacer(Modifier.height(12.dp))
                val context = LocalContext.current
                SecondaryButton(stringResource(R.string.account_profile_edit_title), {
                    context.startActivity(Intent(context, ProfileRegisterActivity::class.java).putExtra("sc.stamp.briralix.template.intent_user", user))
                }, Modifier.fillMaxWidth().height(50.dp), enabled = !showProgress)
                Spacer(Modifier.height(12.dp))
                SecondaryButton(stringResource(R.string.account_logout), onCloseClick, Modifier.fillMaxWidth().height(50.dp), enabled = !showProgress)
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = onFooterClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.account_delete_title))
                }
            }
            if (extraVisible) {
                PrimaryButton(stringResource(R.string.reload), onExtraClick, Modifier.fillMaxWidth().height(50.dp))
            }
        }
        if (this is AccountUiState.Error) {
            AlertDialog(
                onDismissRequest = onErrorDismiss,
                confirmButton = { TextButton(onClick = onBackClick) { Text(stringResource(R.string.retry)) } },
                dismissButton = { TextButton(onClick = onErrorDismiss) { Text(stringResource(R.string.close)) } },
                title = error.title?.let { { Text(it) } },
                text = { Text(error.detail.orEmpty()) },
            )
        }
    }
}
