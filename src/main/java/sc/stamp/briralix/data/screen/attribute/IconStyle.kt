package sc.stamp.briralix.data.screen.attribute

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.gson.annotations.SerializedName

/** Size (dp) and tint of an icon; without a colour the icon keeps its own colours. */
data class IconStyle(
    @SerializedName("size") val sizeDp: Float = 24f,
    val color: ColorCode? = null,
) {
    fun getSize(): Dp = sizeDp.dp
}
