package A0

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import kotlin.math.max

/** Navigation from a fragment, backgrounds and selection-handle positions for the compiled UI. */
object q_2 {
    /** The NavController of the nav host that holds [fragment]. */
    @JvmStatic
    fun k(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** [modifier] with [color] painted behind its content in [shape]. */
    @JvmStatic
    fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * The x position of a selection handle at [offset]: the start handle looks at the character
     * after it, the end handle at the one before (swapped when the handles are crossed), and the
     * position follows that character's bidi direction.
     */
    @JvmStatic
    fun l(layoutResult: TextLayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float {
        val offsetToCheck = if (isStart != areHandlesCrossed) offset else max(offset - 1, 0)
        val bidiRunDirection = layoutResult.getBidiRunDirection(offsetToCheck)
        val paragraphDirection = layoutResult.getParagraphDirection(offset)
        return layoutResult.getHorizontalPosition(offset, bidiRunDirection == paragraphDirection)
    }
}

/** Navigates along [directions] (`navigate(directions)`). */
fun NavController.o(directions: NavDirections) = navigate(directions)

/** Goes back one destination (`popBackStack()`); false when nothing was left to pop. */
fun NavController.r(): Boolean = popBackStack()
