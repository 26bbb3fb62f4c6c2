package O0

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** A reference to an element of a ConstraintLayout, whose edges others link to. */
typealias f_2 = ConstrainedLayoutReference

/** The element's top edge. */
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.HorizontalAnchor get() = top

/** The element's start edge. */
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.VerticalAnchor get() = start

/** The element's bottom edge. */
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

/** The element's end edge: the next element of a row starts there. */
val ConstrainedLayoutReference.g: ConstraintLayoutBaseScope.VerticalAnchor get() = end

/** The element's right edge, which an element below aligns its own right edge to. */
val ConstrainedLayoutReference.h: ConstraintLayoutBaseScope.VerticalAnchor get() = absoluteRight
