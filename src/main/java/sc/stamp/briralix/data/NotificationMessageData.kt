package sc.stamp.briralix.data

import android.content.Intent

/**
 * The data of a push notification that opened the app: the page to show, sent as the `url` data
 * field, which the notification puts into the launch intent's extras.
 */
data class NotificationMessageData(val url: String?) {
    fun isEmptyUrl(): Boolean = url.isNullOrEmpty()

    companion object {
        const val KEY_URL = "url"

        @JvmStatic
        fun from(intent: Intent?): NotificationMessageData =
            NotificationMessageData(intent?.extras?.getString(KEY_URL))
    }
}
