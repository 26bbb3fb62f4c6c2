/*
 * Captures every argument of an AccountScreens.RegisterForm call and runs that call again when
 * invoked with a Composer. This lets the registration form be passed around as a (Composer, Int)
 * -> Unit function value.
 */
package app.account.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Date
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.AccountScreens
import sc.stamp.briralix.template.ui.account.ProfileGenderDateHandler
import sc.stamp.briralix.template.ui.account.RegisterForm

class AccountContentLambda(
    private val content: AccountScreens,
    private val gender: Gender?,
    private val birthDate: Date?,
    private val enabled: Boolean,
    private val formState: ProfileGenderDateHandler?,
    private val errorData: ErrorData?,
    private val onSubmit: () -> Unit,
    private val modifier: Modifier,
    private val `$changed`: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val `$composer` = p1
    // Bit 0 is ORed into the captured flags before updateChangedFlags, so RegisterForm always gets
    // that bit set. For example, $changed = 0b0110 is passed as updateChangedFlags(0b0111). The p2
    // argument is never read.
    val `$force` = updateChangedFlags(`$changed` or 0b0001)
    content.RegisterForm(gender, birthDate, enabled, formState, errorData, onSubmit, modifier,
        `$composer`, `$force`)
  }
}
