/*
 * Starts the authentication activity from the fragment's host activity with an unspecified source;
 * requireActivity throws if the fragment is not attached.
 */
package sc.stamp.briralix.template.ui.others

import auth.AuthSource
import sc.stamp.briralix.template.ui.account.AuthActivity

internal class ModalAuthAction(private val fragment: OthersFragment) : () -> Unit {
    override fun invoke() {
        AuthActivity.start(fragment.requireActivity(), AuthSource.UNSPECIFIED)
    }
}
