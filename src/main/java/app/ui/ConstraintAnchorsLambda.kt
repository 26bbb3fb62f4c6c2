package app.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the element's top and bottom to the parent's and centers it horizontally in the parent.
 */
internal object ConstraintAnchorsLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking both top and bottom to the parent centers the element vertically as well.
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.centerHorizontallyTo(constrainScope.parent)
    }
}
