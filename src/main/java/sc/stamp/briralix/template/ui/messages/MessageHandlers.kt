package sc.stamp.briralix.template.ui.messages

import sc.stamp.briralix.model.MessageModel

/** What a tap on a row of the message list does with its message. */
typealias MessageClickHandler = (MessageModel) -> Unit

/** What the error screen's button does when the message list failed to load (a retry). */
typealias ErrorActionHandler = () -> Unit
