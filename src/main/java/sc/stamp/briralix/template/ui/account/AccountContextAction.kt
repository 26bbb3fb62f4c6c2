package sc.stamp.briralix.template.ui.account

import android.content.Context
import sc.stamp.briralix.data.User

/**
 * Saves the profile as the account page's form edited it (gender, birthday and names; the e-mail
 * address it also hands on is not changed there) through the fragment's view model.
 */
class AccountContextAction(
    private val fragment: AccountFragment,
    @Suppress("UNUSED_PARAMETER") context: Context
) : (User, String) -> Unit {
    override fun invoke(user: User, email: String) {
        fragment.accountViewModel.save(user)
    }
}
