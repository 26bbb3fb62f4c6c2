package sc.stamp.briralix.data

import java.util.Date

/**
 * A message to the member; [isConfirmed] turns true once it has been read. [eyeCatchUrl] is the
 * thumbnail the list shows beside it (none: a fallback icon).
 */
data class Message(
    val title: String,
    val body: String? = null,
    val url: String? = null,
    val sentAt: Date? = null,
    val isConfirmed: Boolean = false,
    val eyeCatchUrl: String? = null,
) {
    /** The heading of the message's row in the list. */
    val shopMessageTitle: String get() = title
}
