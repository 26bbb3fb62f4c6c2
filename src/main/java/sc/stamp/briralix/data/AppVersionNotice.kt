package sc.stamp.briralix.data

/**
 * The backend's answer to the version check: whether a newer version than the installed one is
 * out ([isUpdateAvailable]), whether the installed one may no longer be used ([isForced]), the
 * notice to show and the store page to update from.
 */
data class AppVersionNotice(
    val isUpdateAvailable: Boolean = false,
    val isForced: Boolean = false,
    val message: String? = null,
    val storeUrl: String? = null,
)
