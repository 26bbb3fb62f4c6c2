package app.briralix

import android.content.Context
import app.storage.ManifestMetaData

/**
 * Settings of the shop site that the app's shop web view follows, from the manifest's
 * meta-data. [registrationCompletePath] is the path of the shop page shown when sign-up is
 * complete; reaching it ends the sign-up flow.
 */
class SiteSettings(val registrationCompletePath: String?) {
    companion object {
        private const val KEY_REGISTRATION_COMPLETE_PATH = "sc.stamp.briralix.SHOPIFY_REGISTRATION_COMPLETE_PATH"

        /** The settings the manifest declares, or null when it declares none. */
        fun from(context: Context): SiteSettings? =
            ManifestMetaData.of(context).bundle()?.getString(KEY_REGISTRATION_COMPLETE_PATH)
                ?.takeIf { it.isNotEmpty() }
                ?.let(::SiteSettings)
    }
}
