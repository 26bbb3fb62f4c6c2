package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers (SizeKt) in compiled form, sizes in dp as plain numbers. */
object f_2 {
    /** `padding(horizontal, vertical)`, merged into this class by R8 (the caller pads with it). */
    @JvmStatic
    fun a(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)

    /**
     * `defaultMinSize(minWidth, minHeight)$default` with the placeholder for minWidth dropped by
     * R8: bit 0 of [mask] leaves minWidth unspecified, so [minHeight] is the one value given.
     */
    @JvmStatic
    fun b(modifier: Modifier, minHeight: Number, mask: Int): Modifier =
        modifier.defaultMinSize(
            minWidth = Dp.Unspecified,
            minHeight = if (mask and 2 != 0) Dp.Unspecified else minHeight.toFloat().dp,
        )

    /** `fillMaxHeight()`. */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** `fillMaxSize()`. */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** `fillMaxWidth(fraction)`. */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** `fillMaxWidth()`. */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** `height(height)`. */
    @JvmStatic
    fun g(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** `size(size)`. */
    @JvmStatic
    fun i(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** `width(width)`. */
    @JvmStatic
    fun m(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
}
