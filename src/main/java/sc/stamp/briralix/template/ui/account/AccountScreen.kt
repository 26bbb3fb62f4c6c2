package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import components.SecondaryButton
import errors.localizedMessage
import sc.stamp.briralix.data.User
import sc.stamp.briralix.template.R
import theme.LocalAppTypography
import utils.humanize

/** The account screen's content, below the scaffold. */
object AccountScreen {

    /**
     * The member's profile with the actions on it. [onCopy] gets the member number tapped,
     * [onEditProfile] the profile to edit. An error shows as a dialog whose confirm button runs
     * [onErrorConfirm] and whose dismissal runs [onErrorDismiss]; with no profile yet the page
     * offers [onRetry].
     */
    @Composable
    fun Content(
        state: AccountUiState,
        onCopy: (String) -> Unit,
        onEditProfile: (User) -> Unit,
        onDeleteAccount: () -> Unit,
        onLogout: () -> Unit,
        onRetry: () -> Unit,
        onErrorConfirm: () -> Unit,
        onErrorDismiss: () -> Unit,
        modifier: Modifier?
    ) {
        val context = LocalContext.current
        val user = state.user
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(20.dp)) {
            if (user != null && !user.isEmptyObject()) {
                val number = user.identifier ?: user.id
                Field(stringResource(R.string.profile_register_title), number, Modifier.clickable { onCopy(number) })
                Field(stringResource(R.string.account_email), user.email)
                Field(stringResource(R.string.account_name), listOfNotNull(user.lastName, user.firstName).joinToString(" ").ifEmpty { user.displayName })
                Field(stringResource(R.string.date_of_birth), user.birthday?.let { humanize("yyyy/MM/dd", it) })
                Field(stringResource(R.string.account_gender), user.gender?.getLocalizedDisplayValue(context))
                Spacer(Modifier.height(24.dp))
                PrimaryButton(stringResource(R.string.account_profile_edit_title), { onEditProfile(user) }, Modifier.fillMaxWidth().height(50.dp))
                Spacer(Modifier.height(12.dp))
                SecondaryButton(stringResource(R.string.account_logout), onLogout, Modifier.fillMaxWidth().height(50.dp))
                Spacer(Modifier.height(12.dp))
                TextButton(onClick = onDeleteAccount, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.account_delete_title))
                }
            } else if (state !is AccountUiState.Loading) {
                PrimaryButton(stringResource(R.string.reload), onRetry, Modifier.fillMaxWidth().height(50.dp))
            }
        }
        if (state is AccountUiState.Error) {
            AlertDialog(
                onDismissRequest = onErrorDismiss,
                confirmButton = { TextButton(onClick = onErrorConfirm) { Text(stringResource(R.string.retry)) } },
                dismissButton = { TextButton(onClick = onErrorDismiss) { Text(stringResource(R.string.close)) } },
                text = { Text(state.error.localizedMessage(context)) },
            )
        }
    }

    /** One labelled profile value; an unset value shows as a dash. */
    @Composable
    private fun Field(label: String, value: String?, modifier: Modifier = Modifier) {
        Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(label, style = LocalAppTypography.current.label)
            Spacer(Modifier.height(4.dp))
            Text(value?.takeIf { it.isNotEmpty() } ?: "-")
        }
        Divider()
    }
}
