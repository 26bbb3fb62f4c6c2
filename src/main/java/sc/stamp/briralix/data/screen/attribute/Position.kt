/*
 * Maps the hyphenated position names of the screen JSON onto these constants through Gson's
 * SerializedName, so a card's image container reads its position field directly.
 */
package sc.stamp.briralix.data.screen.attribute

import com.google.gson.annotations.SerializedName

/** Where a card's image sits within the card. */
enum class Position {
    @SerializedName("top") TOP,
    @SerializedName("top-left") TOP_LEFT,
    @SerializedName("top-center") TOP_CENTER,
    @SerializedName("top-right") TOP_RIGHT,
    @SerializedName("bottom") BOTTOM,
    @SerializedName("bottom-left") BOTTOM_LEFT,
    @SerializedName("bottom-center") BOTTOM_CENTER,
    @SerializedName("bottom-right") BOTTOM_RIGHT,
    @SerializedName("center") CENTER,
    /**
     * Plain "left" and "right" are separate constants from their "-middle" forms, just as "top" is
     * separate from "top-center".
     */
    @SerializedName("left") LEFT,
    @SerializedName("left-middle") LEFT_MIDDLE,
    @SerializedName("right") RIGHT,
    @SerializedName("right-middle") RIGHT_MIDDLE,
}
