package O0

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** The receiver of a `constrainAs` block: the anchors of the element being placed. */
typealias e_2 = ConstrainScope

/** The layout's own edges, to constrain against. */
val ConstrainScope.c: ConstrainedLayoutReference get() = parent

/** The element's top edge. */
val ConstrainScope.e: HorizontalAnchorable get() = top

/** The element's start edge. */
val ConstrainScope.f: VerticalAnchorable get() = start

/**
 * The element's right edge. It is the vertical anchor other than start that the forms link;
 * its reference counterpart is [ConstrainedLayoutReference.h].
 */
val ConstrainScope.i: VerticalAnchorable get() = absoluteRight
