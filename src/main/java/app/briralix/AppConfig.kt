package app.briralix

import android.content.Context

/** What the app says about itself to the web pages it opens (the `X-22INC-APP-NAME` header). */
class AppConfig(context: Context) {
    /** The app's label as the launcher shows it. */
    val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
