/*
 * Renders an order's detail screen in Compose: Content unwraps a loaded UiState and hands the
 * order to OrderDetails, which builds a lazy list of a heading, a block of label and value rows,
 * and one entry per order item. Item entries forward taps on their view link to the listener's
 * onItemClick, and only items with hasValidUrl show that link. Every text style starts from the
 * ambient LocalTextStyle, overrides color, size and weight, then applies the line height and
 * letter spacing helpers.
 */
package sc.stamp.briralix.template.ui.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.appColors
import common.formatStamp
import common.withLetterSpacing
import common.withLineHeight
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Order
import util.formatDate

object OrderDetailsContent {

    // ────────────────────────────────────────────────────────────
    // 状態
    sealed class UiState {
        /**
         * Loaded is the only UiState subclass, which is why Content can take this case directly.
         */
        class Loaded(val order: Order) : UiState()
    }

    // ────────────────────────────────────────────────────────────
    // セクション
    @Composable
    private fun SectionTitle(
        modifier: Modifier = Modifier
    ) {
        // The heading text is always the order-summary resource; only the modifier varies, and the
        // default gives 20dp padding on every side.
        Text(
            text = stringResource(R.string.text_order_summary),
            modifier = modifier.padding(20.dp),
            style = LocalTextStyle.current
                .copy(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                .withLineHeight(1.2f)
                .withLetterSpacing(0.02f)
        )
    }

    @Composable
    private fun OrderSummary(
        order: Order,
        modifier: Modifier
    ) {
        Column(modifier) {
            // mapOf keeps insertion order, so rows show receipt number, shop, order time, total
            // and points in that order. Labels are the keys, so if two resources resolve to the
            // same text the later value replaces the earlier one and a single row is shown. The
            // total gets a yen sign before the formatted amount.
            val labelValues = mapOf(
                stringResource(R.string.text_receipt_no) to order.identifier,
                stringResource(R.string.text_shop_of) to order.shopBranchName,
                stringResource(R.string.text_order_of) to formatDate("yyyy/MM/dd HH:mm", order.orderedAt),
                stringResource(R.string.text_total_price_of) to "¥" + order.totalPrice.formatStamp(),
                stringResource(R.string.text_points_acquired_of) to stringResource(
                    R.string.text_points_postfix_format,
                    order.pointsAcquired.formatStamp()
                ),
            )
            labelValues.entries
                .forEachIndexed { index, (label, value) ->
                    LabelValue(label, value)
                    // Gaps go only between rows: with five entries, indexes 0 to 3 get a 14dp
                    // spacer after them and index 4 does not, so the block ends without trailing
                    // space.
                    if (index != labelValues.size - 1) {
                        Spacer(Modifier.height(14.dp))
                    }
                }
        }
    }

    @Composable
    private fun OrderItem(
        item: Order.Item,
        onItemClick: (Order.Item) -> Unit,
        modifier: Modifier
    ) {
        Column(modifier) {
            // The product name is clipped to two lines with an ellipsis.
            Text(
                text = item.productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTextStyle.current
                    .copy(color = appColors().text, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    .withLineHeight(1.4f)
                    .withLetterSpacing(0.02f)
            )
            Spacer(Modifier.height(7.dp))
            // With no variations, both the variation line and its 7dp gap are skipped; otherwise
            // the variations are joined with a full-width space.
            if (item.variations.isNotEmpty()) {
                Text(
                    text = item.variations.joinToString("　"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTextStyle.current
                        .copy(color = appColors().text, fontSize = 14.sp, fontWeight = FontWeight.Normal)
                        .withLineHeight(1.4f)
                        .withLetterSpacing(0.02f)
                )
                Spacer(Modifier.height(7.dp))
            }
            // Quantity and the formatted tax-inclusive price fill the format string in that order.
            Text(
                text = stringResource(
                    R.string.text_item_quantity_price_format,
                    item.quantity,
                    item.priceWithTax.formatStamp()
                ),
                style = LocalTextStyle.current
                    .copy(color = appColors().text, fontSize = 14.sp, fontWeight = FontWeight.Normal)
                    .withLineHeight(1.2f)
                    .withLetterSpacing(0.02f)
            )
            // The view link and the spacer above it exist only when hasValidUrl is true; a click
            // passes this same item to onItemClick.
            if (item.hasValidUrl) {
                Spacer(Modifier.height(7.dp))
                Text(
                    text = stringResource(R.string.text_view_item),
                    modifier = Modifier.clickable { onItemClick(item) },
                    style = LocalTextStyle.current
                        .copy(
                            color = appColors().text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline
                        )
                        .withLineHeight(1.2f)
                        .withLetterSpacing(0.02f)
                )
            }
        }
    }

    @Composable
    fun OrderDetails(
        order: Order,
        listener: OrderDetailsListener,
        modifier: Modifier
    ) {
        // Items are added without keys, so each row is identified by its position after the
        // heading and summary.
        LazyColumn(modifier) {
            item { SectionTitle() }
            item { OrderSummary(order, Modifier.padding(horizontal = 20.dp)) }
            items(order.items) { item ->
                OrderItem(item, listener::onItemClick, Modifier.padding(20.dp))
            }
        }
    }

    @Composable
    private fun LabelValue(
        label: String,
        value: String,
        modifier: Modifier = Modifier,
        fontWeight: FontWeight? = null
    ) {
        // Label and value share this style; only the value can change weight.
        val textStyle = LocalTextStyle.current
            .copy(color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Normal)
            .withLineHeight(1.2f)
            .withLetterSpacing(0.02f)
        // A full-width row with SpaceBetween keeps the label at the left edge and the value at the
        // right.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = modifier.fillMaxWidth(fraction = 1.0f)
        ) {
            Text(
                text = label,
                style = textStyle
            )
            Text(
                text = value,
                style = textStyle.copy(fontWeight = fontWeight ?: textStyle.fontWeight)
            )
        }
    }

    @Composable
    fun Content(
        uiState: UiState.Loaded,
        listener: OrderDetailsListener,
        modifier: Modifier
    ) {
        // Content adds nothing of its own and forwards straight to OrderDetails.
        OrderDetails(uiState.order, listener, modifier)
    }
}
