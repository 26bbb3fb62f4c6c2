package B0

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /** Runs the composable [block] in [composer] and returns its value. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(composer: Composer, block: @Composable () -> T): T =
        (block as (Composer, Int) -> T)(composer, 0)
}
