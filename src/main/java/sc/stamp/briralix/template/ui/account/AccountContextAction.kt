package sc.stamp.briralix.template.ui.account

import android.content.Context
import android.content.Intent
import sc.stamp.briralix.data.User

/**
 * Opens the profile editor ([ProfileRegisterActivity]) on the given profile; the account screen
 * reloads when it comes back.
 */
class AccountContextAction(
    private val fragment: AccountFragment,
    private val context: Context
) : (User) -> Unit {
    override fun invoke(user: User) {
        fragment.startActivity(
            Intent(context, ProfileRegisterActivity::class.java)
                .putExtra("sc.stamp.briralix.template.intent_user", user)
        )
    }
}
