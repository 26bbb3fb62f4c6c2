package sc.stamp.briralix.template.ui.account

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.composeWith
import java.util.Date
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * Opens the app's home ([TemplateActivity]) as the only screen of the task, after a sign-up or
 * log-in; [restoreDefaultItem] reopens the bottom tab that was chosen before.
 */
fun TemplateActivity.Companion.startTemplateHome(activity: Activity, restoreDefaultItem: Boolean) =
    TemplateActivity.Launcher.start(activity, restoreDefaultItem)

/**
 * Compiled-form gender-and-birthday step: the registration form seeded from [uiState]. Nothing
 * calls it but its restart lambda ([GenderBirthdateScreenLambda]); the form has no handler, so
 * [onGenderDateChanged] and [onNext] stay unused.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun AccountScreens.GenderBirthdateScreen(
    uiState: AccountScreens.UiState,
    onGenderDateChanged: (Gender, Date) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) {
    AccountScreens.RegisterForm(uiState.gender, uiState.date, false, null, null, {}, modifier)
}
