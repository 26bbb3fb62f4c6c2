package app.messages.ui

import J.l1_2
import P1.D_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.R
import components.ErrorScreen
import components.LoadingItem
import sc.stamp.briralix.model.MessageModel
import sc.stamp.briralix.template.ui.messages.ErrorActionHandler
import sc.stamp.briralix.template.ui.messages.MessageClickHandler

/**
 * Content of the message list's LazyColumn: one [MessageItemUi.MessageItem] row per loaded
 * message, then a footer for [loadState] (the append state): a progress row while the next page
 * loads, the error with a retry button when it failed.
 */
class MessageListItems(
    private val messageItems: Q1.c_2<*>,
    private val loadState: D_2,
    private val onMessageClick: MessageClickHandler,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val onClick = onMessageClick as (Any?) -> Unit
        scope.items(messageItems.d(), key = { (messageItems.c(it) as MessageModel?)?.id ?: it }) { index ->
            val model = messageItems.c(index) as MessageModel? ?: return@items
            MessageItemUi.MessageItem(model, onClick, null, currentComposer, 0)
        }
        when (loadState) {
            D_2.b_2.b -> scope.item { LoadingItem() }
            is D_2.a_2 -> scope.item {
                ErrorScreen.Content(
                    isNetworkError = L4.b_2.j(loadState.b),
                    message = L4.b_2.g(loadState.b, LocalContext.current),
                    onClickButton = { messageItems.retry() },
                )
            }
            else -> Unit
        }
    }
}

/** Restart lambda of [MessageItemUi.MessageList]: reruns it with the stored arguments. */
class MessageListRecompose(
    private val owner: MessageItemUi,
    private val messageItems: Q1.c_2<*>,
    private val lazyListState: LazyListState,
    private val onMessageClick: MessageClickHandler,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        owner.MessageList(messageItems, lazyListState, onMessageClick, modifier, composer, l1_2.b(changed or 1))
}

/** Restart lambda of [MessageItemUi.MessageListContent]: reruns it with the stored arguments. */
class MessageListContentRecompose(
    private val owner: MessageItemUi,
    private val messageItems: Q1.c_2<*>,
    private val onMessageClick: MessageClickHandler,
    private val onRetry: ErrorActionHandler,
    private val lazyListState: LazyListState,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        owner.MessageListContent(messageItems, onMessageClick, onRetry, lazyListState, modifier, composer, l1_2.b(changed or 1))
}

/** The thumbnail while the eye-catch image loads: the palette's light grey. */
object ThumbnailPlaceholder : () -> Any? {
    override fun invoke(): Any? = null
}

/** The thumbnail when the eye-catch image failed to load: the light grey as well. */
object ThumbnailError : () -> Any? {
    override fun invoke(): Any? = null
}

/** The thumbnail of a message without an eye-catch image: the notification icon. */
object ThumbnailFallback : () -> Any? {
    override fun invoke(): Any? = R.drawable.ic_notification
}
