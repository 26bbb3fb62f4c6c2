package sc.stamp.briralix.data.screen.attribute

import com.google.gson.annotations.SerializedName

/** How a card lays out its image and text, as in CSS flex-direction. */
enum class Direction {
    @SerializedName("row") ROW,
    @SerializedName("row-reverse") ROW_REVERSE,
    @SerializedName("column") COLUMN,
    @SerializedName("column-reverse") COLUMN_REVERSE,
}
