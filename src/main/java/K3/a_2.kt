package K3

import android.app.Activity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** Spacers, borders, the modal's nav controller and array/continuation helpers. */
object a_2 {
    /** Emits a Spacer with [modifier] into the given composition. */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [modifier] with a [width] border of [color] following [shape]. */
    @JvmStatic
    fun e(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    /** As [e], the colour given as its packed value. */
    @JvmStatic
    fun e(modifier: Modifier, width: Dp, color: Long, shape: Shape): Modifier = modifier.border(width, Color(color.toULong()), shape)

    /** As [e], the width given as its value in dp. */
    @JvmStatic
    fun e(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = e(modifier, Dp(width), color, shape)

    /** As [e], the width given as its value in dp and the colour as a [Color]. */
    @JvmStatic
    fun e(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = e(modifier, Dp(width), color, shape)

    /** The continuation wrapped by its dispatcher, so resuming it goes through that dispatcher. */
    @JvmStatic
    fun <T> E(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /**
     * The NavController of the nav host in the barcode modal's layout, whose container names no
     * fragment: [navhost.requireNavController] adds the NavHostFragment there.
     */
    @JvmStatic
    fun B(activity: Activity): NavController =
        navhost.requireNavController(activity as androidx.fragment.app.FragmentActivity)

    /** Copies [source] elements [startIndex] until [endIndex] into [destination] at [destinationOffset]. */
    @JvmStatic
    fun n(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>): Array<Any?> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /**
     * `copyInto` with defaults: mask bit 1 leaves the destination offset at 0, bit 2 the start at
     * 0, bit 4 the end at the source's size.
     */
    @JvmStatic
    fun p(destinationOffset: Int, startIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>): Array<Any?> =
        source.copyInto(
            destination,
            if (mask and 2 != 0) 0 else destinationOffset,
            if (mask and 4 != 0) 0 else startIndex,
            source.size,
        )
}
