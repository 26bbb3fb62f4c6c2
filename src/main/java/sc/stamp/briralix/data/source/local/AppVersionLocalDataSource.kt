package sc.stamp.briralix.data.source.local

import android.content.Context

/** The installed version and the last version that the user was told about (force update). */
class AppVersionLocalDataSource(private val context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("briralix_app_version", Context.MODE_PRIVATE)

    val currentVersionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    var notifiedVersionName: String?
        get() = prefs.getString("notified_version", null)
        set(value) { prefs.edit().putString("notified_version", value).apply() }
}
