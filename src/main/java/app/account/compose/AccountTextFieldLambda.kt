/*
 * Holds the arguments of an AccountTextFieldScreen.TextFieldWithDetail call and runs that call
 * again with a supplied Composer. It is usable wherever a (Composer, Int) -> Unit function is
 * expected.
 */
package app.account.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.TitleAndDetail
import sc.stamp.briralix.template.ui.account.AccountTextFieldScreen

class AccountTextFieldLambda(
  private val content: AccountTextFieldScreen,
  private val text: String,
  private val onTextChanged: (String) -> Unit,
  private val enabled: Boolean,
  private val detail: TitleAndDetail,
  private val onDismiss: () -> Unit,
  private val errorData: ErrorData?,
  private val onRetry: () -> Unit,
  private val modifier: Modifier,
  private val `$changed`: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val `$composer` = p1
    // The captured $changed is sent on with bit 0 forced to 1 and then passed through
    // updateChangedFlags. The flags given as p2 at invoke time are ignored.
    val `$force` = updateChangedFlags(`$changed` or 0b0001)
    content.TextFieldWithDetail(text, onTextChanged, enabled, detail, onDismiss, errorData,
        onRetry, modifier, `$composer`, `$force`)
  }
}
