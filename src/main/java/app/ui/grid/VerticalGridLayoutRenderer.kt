/*
 * Lays out the items of one component in a grid with a fixed number of columns, row by row, and
 * sends each item to the renderer that matches the component's kind. Column count, gaps, padding,
 * background and divider all come from the layout's attributes. The row count is derived from the
 * item count and the column count, and an optional limit can lower it. Top and bottom padding go
 * on the outer Column, while left and right padding are applied to each Row. Empty cells in the
 * last row are filled with weighted spacers so every item keeps the same width.
 */
package app.ui.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.searchbar.BannerRenderer
import app.searchbar.CardRenderer
import app.searchbar.renderListItem
import app.searchbar.renderSearchBar
import app.searchbar.renderText

import sc.stamp.briralix.data.screen.action.Action
import sc.stamp.briralix.data.screen.component.Banner
import sc.stamp.briralix.data.screen.component.BannerContent
import sc.stamp.briralix.data.screen.component.Card
import sc.stamp.briralix.data.screen.component.CardContent
import sc.stamp.briralix.data.screen.component.Component
import sc.stamp.briralix.data.screen.component.ListItem
import sc.stamp.briralix.data.screen.component.ListItemContent
import sc.stamp.briralix.data.screen.component.Null
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.SearchBarContent
import sc.stamp.briralix.data.screen.component.Text
import sc.stamp.briralix.data.screen.component.TextContent
import sc.stamp.briralix.data.screen.layout.VerticalGridLayout

/**
 * Renders a VerticalGridLayout component - displays items in a grid.
 */
@Composable
fun VerticalGridLayoutRenderer(
    layout: VerticalGridLayout,
    component: Component,
    onNavigationRequested: (Action) -> Unit,
    modifier: Modifier
) {
    // Serves both as the divisor for the row count and as the number of cells built in every row.
    val columnCount = layout.attributes.columnCount

    // A set value only lowers the row count and never raises it, so items past rowCount times
    // columnCount are not rendered.
    val rowCount = layout.attributes.rowCount  // null means flexible

    val rowGap = layout.attributes.rowGap.dp

    val columnGap = layout.attributes.columnGap.dp

    val paddingLeft = layout.attributes.padding.left.dp
    val paddingTop = layout.attributes.padding.top.dp
    val paddingRight = layout.attributes.padding.right.dp
    val paddingBottom = layout.attributes.padding.bottom.dp

    // Calculate rows based on items and columns
    val items = component.contents
    // The float division is rounded up so a partly filled last row still counts. For example, 7
    // items in 3 columns gives 7/3 ≈ 2.33, which rounds to 3 rows, and the third row holds one
    // item and two spacers. With no items the result is 0 rows.
    val calculatedRows = kotlin.math.ceil(items.size.toFloat() / columnCount).toInt()
    // With 7 items in 3 columns, a rowCount of 2 yields 2 rows and the seventh item is dropped. A
    // rowCount of 5 leaves the result at 3.
    val safeRows = rowCount?.let { minOf(it, calculatedRows) } ?: calculatedRows

    // Apply background color
    val backgroundColor = layout.attributes.backgroundColor
    // When no color is configured this is null, and the background modifier below is skipped.
    val composeBgColor = backgroundColor?.toColor()

    Column(
        modifier = modifier
            .then(
                if (composeBgColor != null) {
                    // Background comes before padding in the chain, so it also fills the padded
                    // area.
                    Modifier.background(composeBgColor)
                } else {
                    // An empty Modifier makes then() a no-op, which keeps a single chain for both
                    // cases.
                    Modifier
                }
            )
            .padding(
                top = paddingTop,
                bottom = paddingBottom
            )
            .fillMaxSize()  // Fill height for content distribution
    ) {
        // Render grid using rows and columns for precise control
        repeat(safeRows) { rowIndex ->
            // Add row gap and divider (except before first row)
            if (rowIndex > 0) {
                // Box stacks its children at the top-left instead of one after another. The
                // divider therefore sits at the top of the gap, and the separator's height is the
                // larger of rowGap and the divider thickness.
                Box {
                    Spacer(modifier = Modifier.height(rowGap))

                    val strokeWidth = layout.attributes.dividerWidth

                    // A null or non-positive width leaves only the gap between rows.
                    if (strokeWidth != null && strokeWidth > 0f) {
                        // Without a configured color the default line color is used
                        val color = layout.attributes.dividerColor?.toColor() ?: Color(0xFFF2F2F2)

                        Divider(
                            color = color,
                            thickness = strokeWidth.dp
                        )
                    }
                }
            }

            // Render row with equally weighted items
            Row(
                modifier = Modifier
                    .padding(start = paddingLeft, end = paddingRight)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(columnGap),
                verticalAlignment = Alignment.Top
            ) {
                // Fill ALL columns in the row - empty columns use Spacer
                repeat(columnCount) { colIndex ->
                    val itemIndex = rowIndex * columnCount + colIndex

                    // The flat index runs row-major. For example, row 1, column 2 with 3 columns
                    // gives 1*3+2 = 5. Indices at or beyond items.size get a spacer instead of an
                    // item.
                    if (itemIndex < items.size) {
                        // Render based on component type
                        when (component) {
                            is Banner -> {
                                // Each item of a Banner is expected to be BannerContent. An item
                                // of another type makes this cast throw a ClassCastException, and
                                // the same rule holds for the other branches.
                                val content = items[itemIndex] as BannerContent
                                // Every cell, spacers included, has weight 1f. Each therefore gets
                                // (row width minus (columnCount-1) times columnGap) divided by
                                // columnCount, so columns line up across rows.
                                BannerRenderer(
                                    attributes = component.attributes,
                                    content = content,
                                    onActionNav = onNavigationRequested,
                                    modifier = Modifier.weight(1f)
                                )
                            }

                            is Card -> {
                                val content = items[itemIndex] as CardContent
                                // Paired with the Row's IntrinsicSize.Min height, fillMaxHeight
                                // stretches cards to the tallest cell in the row. Banner, ListItem
                                // and SearchBar cells do not use it and keep their own height,
                                // aligned to the top.
                                CardRenderer(
                                    attributes = component.attributes,
                                    content = content,
                                    onAction = onNavigationRequested,
                                    modifier = Modifier.weight(1f).fillMaxHeight()
                                )
                            }

                            is Text -> {
                                val content = items[itemIndex] as TextContent
                                // Text cells also stretch to the row height, like cards.
                                renderText(
                                    attributes = component.attributes,
                                    content = content,
                                    onClick = onNavigationRequested,
                                    modifier = Modifier.weight(1f).fillMaxHeight()
                                )
                            }

                            is ListItem -> {
                                val content = items[itemIndex] as ListItemContent
                                renderListItem(
                                    attributes = component.attributes,
                                    content = content,
                                    onClick = onNavigationRequested,
                                    modifier = Modifier.weight(1f)
                                )
                            }

                            is SearchBar -> {
                                val content = items[itemIndex] as SearchBarContent
                                // Search bars are placed in grid cells like any other item, each
                                // with one column's width.
                                renderSearchBar(
                                    attributes = component.attributes,
                                    content = content,
                                    onActionNav = onNavigationRequested,
                                    modifier = Modifier.weight(1f)
                                )
                            }

                            is Null -> {
                                // Nothing to render for Null
                            }

                            else -> {
                                // Unknown component types cannot be rendered in grid
                            }
                        }
                    } else {
                        // Empty column placeholder - ensures proper column distribution
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
