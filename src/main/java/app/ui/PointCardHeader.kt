/*
 * Lays out a point card header inside a ConstraintLayout. The card code text is pinned to the
 * parent's start and centred vertically. A grey action text sits right after the code and is
 * centred on it, so it moves with the code's width. Tapping the action passes the card to
 * onSelect.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import sc.stamp.briralix.data.PointCard

/**
 * Card header: the card code, followed by an action text constrained to it.
 */
@Composable
fun ConstraintLayoutScope.PointCardHeader(
    card: PointCard,
    onSelect: (PointCard) -> Unit
) {
    // Makes two constraint references, one for the code text and one for the action text.
    val (codeRef, actionRef) = createRefs()

    // The card code is turned into a string and passed through A0.u_2.B before it is shown.
    val code = A0.u_2.B(card.code.toString())
    Text(
        text = code,
        modifier = Modifier.constrainAs(codeRef) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        },
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )

    // The action text is anchored to the code's end and to the code's vertical centre, not the
    // parent's, so it stays in line with the code.
    ActionText(
        stringResource(2131886135),
        Color(0xFFB3B3B3),
        { onSelect(card) },
        Modifier.constrainAs(actionRef) {
            start.linkTo(codeRef.end)
            centerVerticallyTo(codeRef)
        }
    )
}
