/*
 * Renders the order list screen from paged order data, choosing among a loading screen, an error
 * screen, an empty message and the list itself. OrderListBody makes that choice from the paging
 * refresh state together with the current item count. The list path goes through Content, which
 * hands the items to composeRestartable under KEY_LIST; its block runs PagedOrderList, which
 * renders each loaded order as an OrderItem row that calls onOpenOrder when tapped. Title and the
 * row texts share one text style: colour from appColors, line height 1.2em and letter spacing
 * 0.02em.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import app.error.isNetworkError
import app.error.toErrorMessage
import components.ErrorScreen
import app.compose.composeRestartable
import app.ui.HtmlElementBlock
import app.ui.LoadingScreen
import app.ui.theme.LocalAppTypography
import app.ui.theme.appColors
import app.ui.theme.withLetterSpacingEm
import app.ui.theme.withLineHeightEm
import app.util.formatDate

import sc.stamp.briralix.data.Order
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.order.OpenOrderReference
import sc.stamp.briralix.template.ui.order.RefreshReference

object OrderListScreen {
    @Composable
    fun EmptyOrderList(modifier: Modifier) {
        Column(modifier = modifier) {
            Title()
            // A thickness of 0.dp equals Dp.Hairline, which Material's Divider draws as a
            // one-pixel line whatever the screen density.
            Divider(color = appColors().divider, thickness = 0.dp)
            // weight(1F) gives this box all the Column height left under the title and divider, so
            // the empty message is centred in the remaining space rather than placed just below
            // the title.
            Box(
                modifier = Modifier.weight(1F).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.OrderListEmpty),
                    style = LocalAppTypography.current.body.copy(color = appColors().text)
                )
            }
        }
    }

    @Composable
    fun Title(modifier: Modifier = Modifier) {
        // The 20.dp padding comes before the caller's modifier in the chain, so any padding or
        // size the caller adds applies outside it.
        Text(
            text = stringResource(R.string.OrderListScreen),
            style = LocalTextStyle.current.copy(
                color = appColors().text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            ).withLineHeightEm(1.2F).withLetterSpacingEm(0.02F),
            modifier = Modifier.padding(20.dp) then modifier
        )
    }

    @Composable
    fun OrderItem(order: Order, modifier: Modifier) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1F)
            ) {
                Row {
                    // weight(1F, fill = false) lets a long name shrink to one ellipsized line so
                    // the count text beside it stays visible, while a short name keeps its natural
                    // width.
                    Text(
                        text = order.primaryProductName ?: "",
                        style = LocalTextStyle.current.copy(
                            color = appColors().text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        ).withLineHeightEm(1.2F).withLetterSpacingEm(0.02F),
                        modifier = Modifier.weight(1F, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // If the count is 0 or negative, only the product name is shown, with no
                    // spacer; a null name shows as an empty string.
                    if (order.orderItemCountWithoutPrimaryItem > 0) {
                        Spacer(modifier = Modifier.width(14.dp))
                        Text(
                            text = stringResource(
                                R.string.__OtherProductCount,
                                order.orderItemCountWithoutPrimaryItem
                            ),
                            style = LocalTextStyle.current.copy(
                                color = appColors().text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            ).withLineHeightEm(1.2F).withLetterSpacingEm(0.02F)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(7.dp))
                Text(
                    text = order.shopBranchName,
                    style = LocalTextStyle.current.copy(
                        color = appColors().text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    ).withLineHeightEm(1.2F).withLetterSpacingEm(0.02F)
                )
                Spacer(modifier = Modifier.height(7.dp))
                // The timestamp is shown as year/month/day followed by 24-hour hours and minutes.
                Text(
                    text = formatDate("yyyy/MM/dd HH:mm", order.orderedAt),
                    style = LocalTextStyle.current.copy(
                        color = appColors().text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    ).withLineHeightEm(1.2F).withLetterSpacingEm(0.02F)
                )
            }
            // The 20.dp gap and the weighted Column keep the arrow pinned to the right edge of
            // every row.
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                painter = painterResource(id = R.drawable.arrow_forward_ios),
                contentDescription = null
            )
        }
    }

    @Composable
    fun PagedOrderList(
        orders: LazyPagingItems<Order>,
        onOpenOrder: OpenOrderReference,
        modifier: Modifier
    ) {
        LazyColumn(
            modifier = modifier
        ) {
            // One slot is created for each item the paging data reports. Reading orders[index]
            // also tells Paging which position is being displayed, and that is what triggers
            // loading further pages. A slot whose item is still null renders nothing.
            items(
                count = orders.itemCount
            ) { index ->
                val order = orders[index] ?: return@items
                OrderItem(order, Modifier.clickable { onOpenOrder(order) })
            }
        }
    }

    /**
     * @param orders list paging data
     * @param onOpenOrder use this function when the item of list is clicked
     * @param onRefresh retry callback of the error screen
     */
    @Composable
    fun OrderListBody(
        orders: LazyPagingItems<Order>,
        onOpenOrder: OpenOrderReference,
        onRefresh: RefreshReference,
        modifier: Modifier
    ) {
        val isListEmpty = orders.itemCount == 0
        // The when branches cover Loading, Error and NotLoading, the three LoadState cases.
        when (val refreshState = orders.loadState.refresh) {
            LoadState.Loading -> {
                // When a refresh starts while items are already loaded, the existing list stays on
                // screen; the full loading screen appears only when there is nothing to show yet.
                if (isListEmpty) {
                    LoadingScreen(modifier = modifier)
                } else {
                    // Content is not @Composable, so the composer is passed in by hand from
                    // currentComposer, with 0 as the changed value; the NotLoading branch makes
                    // the same call.
                    Content(Q1.c_2(orders), onOpenOrder, modifier, currentComposer, 0)
                }
            }
            is LoadState.Error -> {
                // Any refresh failure replaces the whole screen, even if items were already
                // loaded, and the retry button calls onRefresh. The message is built with the
                // current Context.
                ErrorScreen.Content(
                    isNetworkError = refreshState.error.isNetworkError(),
                    message = refreshState.error.toErrorMessage(LocalContext.current),
                    onClickButton = onRefresh
                )
            }
            is LoadState.NotLoading -> {
                // With loading finished and no items, EmptyOrderList shows the title, a divider
                // and the centred empty-list text.
                if (isListEmpty) {
                    EmptyOrderList(modifier = modifier)
                } else {
                    Content(Q1.c_2(orders), onOpenOrder, modifier, currentComposer, 0)
                }
            }
        }
    }

    /** [PagedOrderList] in compiled form; recomposition runs it again through [app.ui.HtmlElementBlock] (kind 1). */
    @Suppress("UNCHECKED_CAST")
    fun Content(orders: Q1.c_2<*>, onOpenOrder: OpenOrderReference, modifier: Modifier, composer: Composer, changed: Int) =
        composeRestartable(composer, KEY_LIST, HtmlElementBlock(this, orders, onOpenOrder, modifier, changed, 1)) {
            // Content accepts a star-projected type, so the element type is restored here with an
            // unchecked cast before items is passed to PagedOrderList.
            PagedOrderList((orders as Q1.c_2<Order>).items, onOpenOrder, modifier)
        }

    /**
     * Group key that Content passes to composeRestartable for the list.
     */
    private const val KEY_LIST = 0x0d1501
}
