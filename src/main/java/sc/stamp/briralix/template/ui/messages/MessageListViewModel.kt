package sc.stamp.briralix.template.ui.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.source.MessageRepository
import sc.stamp.briralix.data.source.UnreadMessagesRepository
import sc.stamp.briralix.model.MessageModel

/**
 * The member's messages, paged from [messageRepository]. Messages read in this screen ([read])
 * show as read at once, without reloading the pages, and the unread count for the badges is
 * fetched again.
 */
class MessageListViewModel(
    private val messageRepository: MessageRepository,
    private val unreadMessagesRepository: UnreadMessagesRepository,
) : ViewModel() {
    private val readIds = MutableStateFlow(emptySet<String>())

    val pagingData: Flow<PagingData<MessageModel>> =
        Pager(PagingConfig(pageSize = 20)) { MessagesPagingSource(messageRepository) }.flow
            .cachedIn(viewModelScope)
            .combine(readIds) { data, ids ->
                data.map { if (it.id in ids) it.copy(attributes = it.attributes.copy(isConfirmed = true)) else it }
            }

    /** Marks [message] read on the server (once), then refreshes the unread count. */
    fun read(message: MessageModel) {
        if (message.attributes.isConfirmed || message.id in readIds.value) return
        viewModelScope.launch {
            messageRepository.read(message.id).onSuccess {
                readIds.update { it + message.id }
                unreadMessagesRepository.refresh()
            }
        }
    }

    /** Pages of messages numbered from 1; a refresh starts again at the first. */
    class MessagesPagingSource(private val messageRepository: MessageRepository) : PagingSource<Int, MessageModel>() {
        override fun getRefreshKey(state: PagingState<Int, MessageModel>): Int = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageModel> {
            val page = params.key ?: 1
            return messageRepository.getMessages(page).fold(
                onSuccess = { LoadResult.Page(it.data.map(MessageModel::from), null, if (it.hasNext) page + 1 else null) },
                onFailure = { LoadResult.Error(it) },
            )
        }
    }
}
