package app.ui.binding

import android.view.View
import kotlin.math.roundToInt

/**
 * Binding adapters for the home lists' bottom inset: the lists are padded at the bottom by a
 * dimension (the banner or bottom-sheet height) so their last row is not hidden under it.
 */
object DimensionBindings {

    /** Sets [view]'s bottom padding to [dimension] pixels. */
    @JvmStatic
    fun setDimension(view: View, dimension: Float) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, dimension.roundToInt())
    }

    /** Same as [setDimension]: the bottom padding in pixels. */
    @JvmStatic
    fun setBottomPadding(view: View, dimension: Float) = setDimension(view, dimension)
}
