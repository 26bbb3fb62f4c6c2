package app.storage

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The `<meta-data>` of the app's `<application>` element, where the app keeps its fixed settings
 * (mini app id, client id and secret, …).
 */
class ManifestMetaData private constructor(private val context: Context) {

    /** The whole bundle, or null when the manifest declares no meta-data. */
    fun bundle(): Bundle? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData

    /** A string entry; a missing key is an error, because the app can't run without it. */
    fun string(key: String): String = bundle()?.get(key)?.toString()
        ?: throw IllegalStateException("MetaData '$key' must be added to AndroidManifest.xml.")

    companion object {
        @JvmStatic
        fun of(context: Context): ManifestMetaData = ManifestMetaData(context)
    }
}
