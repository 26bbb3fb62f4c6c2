/*
 * Shows the member's paged messages in Compose and handles a tap on one. The view model's paging
 * flow is collected into lazy paging items, wrapped in Q1.c_2, and passed to MessageListContent
 * with open as the tap handler and the items' retry as the error action. open asks the view model
 * to mark the message read, then either navigates or opens a dialog.
 */
package sc.stamp.briralix.template.ui.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.briralix.WebAction
import app.messages.ui.MessageItemUi
import sc.stamp.briralix.model.MessageModel
import theme.StampTheme
import viewmodel.viewModelFactory

/**
 * The message list (graph destination messageListFragment): the member's messages, paged, as
 * [MessageItemUi.MessageListContent] draws them (loading, empty, error with retry). A tap marks
 * the message read and opens it: its link in the in-app browser, else its text in a dialog.
 */
class MessageListFragment : Fragment() {
    /**
     * The view model is scoped to the fragment, not its view, so the pages cached in its scope
     * outlive a view recreation.
     */
    val viewModel: MessageListViewModel by viewModels { viewModelFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StampTheme(null, false, false, null) {
                    // Collecting inside setContent ties the paging collection to the composition,
                    // so it stops when the composition is disposed.
                    val items = Q1.c_2(viewModel.pagingData.collectAsLazyPagingItems())
                    MessageItemUi.MessageListContent(
                        items, ::open, items::retry, rememberLazyListState(), null, currentComposer, 0,
                    )
                }
            }
        }

    private fun open(message: MessageModel) {
        viewModel.read(message)
        val attributes = message.attributes
        val url = attributes.url
        // isNullOrEmpty sends both a null URL and an empty one to the dialog branch.
        if (!url.isNullOrEmpty()) {
            findNavController().navigate(WebAction(url, "WEB", attributes.title))
        } else {
            // A null body shows as an empty message, and OK has no listener, so it only closes the
            // dialog.
            AlertDialog.Builder(requireContext())
                .setTitle(attributes.title)
                .setMessage(attributes.body.orEmpty())
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
