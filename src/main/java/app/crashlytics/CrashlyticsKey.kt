package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Custom keys attached to every crash report; Briralix fills them with the WebView in use. */
enum class CrashlyticsKey(val key: String) {
    WEB_VIEW_PACKAGE_NAME("web_view_package_name"),
    WEB_VIEW_VERSION_NAME("web_view_version_name"),
    WEB_VIEW_VERSION_CODE("web_view_version_code"),
    WEB_MESSAGE_LISTENER_SUPPORTED("web_message_listener_supported"),
}

/** Sets one [CrashlyticsKey]; a null value is stored as the text "null" so the key still shows. */
fun FirebaseCrashlytics.putCustomKey(key: CrashlyticsKey, value: String?) {
    setCustomKey(key.key, value.toString())
}
