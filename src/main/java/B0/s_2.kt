package B0

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import style.appColors

/** Theme values read from a composition, and the fling animation start state. */
object s_2 {
    /** A float animation starting at 0 with [velocity], as the snapping fling begins. */
    @JvmStatic
    fun c(velocity: Float): AnimationState<Float, *> = AnimationState(initialValue = 0f, initialVelocity = velocity)

    /** The app's colours in the given composition. */
    @JvmStatic
    internal fun F(composer: Composer) = read(composer) { appColors() }

    /** The selection colours of the text fields: handles in the primary colour over a light tint. */
    @Composable
    fun J(): TextSelectionColors {
        val primary = MaterialTheme.colors.primary
        return TextSelectionColors(handleColor = primary, backgroundColor = primary.copy(alpha = 0.4f))
    }

    /** [J] in the given composition. */
    @JvmStatic
    fun J(composer: Composer): TextSelectionColors = read(composer) { J() }

    /**
     * A field shown as a small grey [label] over its [text] (empty when there is none), in the
     * given composition; the trailing argument array is empty at every call.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun M(label: String, text: String?, composer: Composer, args: Array<Any?>) = read(composer) {
        Column {
            Text(label, color = Color(0xFF999999), fontSize = 12.sp)
            Text(text.orEmpty(), fontSize = 14.sp)
        }
    }

    /** Runs the composable [block] in [composer] and returns its value. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(composer: Composer, block: @Composable () -> T): T =
        (block as (Composer, Int) -> T)(composer, 0)
}
