package sc.stamp.briralix.data

import java.util.Date

/** A message to the member; [isConfirmed] turns true once it has been read. */
data class Message(
    val title: String,
    val body: String? = null,
    val url: String? = null,
    val sentAt: Date? = null,
    val isConfirmed: Boolean = false,
)
