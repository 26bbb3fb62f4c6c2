/*
 * Opens the open-source licenses screen from the fragment, but only while the fragment has a
 * context.
 */
package sc.stamp.briralix.template.ui.others

import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

internal class LicensesAction(private val fragment: OthersFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            // The title is set before the activity starts, so the launched screen shows it.
            OssLicensesMenuActivity.setActivityTitle(fragment.getString(R.string.license))
            fragment.startActivity(Intent(it, OssLicensesMenuActivity::class.java))
        }
    }
}
