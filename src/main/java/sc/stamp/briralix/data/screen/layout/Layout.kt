package sc.stamp.briralix.data.screen.layout

import sc.stamp.briralix.data.screen.attribute.ColorCode
import sc.stamp.briralix.data.screen.attribute.Padding

/** How a section of a component screen places its component's contents. */
sealed class Layout

/** Contents one page at a time, turning every [Attributes.interval] milliseconds. */
data class CarouselLayout(val attributes: Attributes = Attributes()) : Layout() {
    data class Attributes(
        val interval: Long = 5000L,
        val activeIndicatorColor: ColorCode? = null,
        val inactiveIndicatorColor: ColorCode? = null,
    )
}

/**
 * Contents in a grid of [Attributes.columnCount] columns; [Attributes.rowCount] caps the rows
 * (null: as many as the contents need). Gaps, padding and divider width are in dp.
 */
data class VerticalGridLayout(val attributes: Attributes = Attributes()) : Layout() {
    data class Attributes(
        val columnCount: Int = 1,
        val rowCount: Int? = null,
        val rowGap: Float = 0f,
        val columnGap: Float = 0f,
        val padding: Padding = Padding(),
        val backgroundColor: ColorCode? = null,
        val dividerWidth: Float? = null,
        val dividerColor: ColorCode? = null,
    )
}
