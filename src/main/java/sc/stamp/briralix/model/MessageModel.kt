package sc.stamp.briralix.model

import sc.stamp.briralix.data.Message
import sc.stamp.briralix.data.base.Data

/** A message row of the message list. */
data class MessageModel(val id: String, val attributes: Message) {
    companion object {
        fun from(data: Data<Message>) = MessageModel(data.id, data.attributes)
    }
}
