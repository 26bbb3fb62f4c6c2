package constraints

import androidx.compose.ui.unit.Constraints

/** Reads layout constraints packed in a Long (the library's [Constraints] value). */
object PackedConstraints {
    @JvmStatic fun hasBoundedMaxWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}

/** Builds packed layout constraints. */
object ConstraintsFactory {
    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) given as compiled code passes them:
     * the two non-default values and the default mask. Mask 5 leaves both minimums at 0, so the
     * ints are maxWidth and maxHeight.
     */
    @JvmStatic
    @JvmName("create")
    fun create(maxWidth: Int, maxHeight: Int, mask: Int): Constraints {
        require(mask == 5) { "Unsupported default mask $mask" }
        return Constraints(maxWidth = maxWidth, maxHeight = maxHeight)
    }
}
