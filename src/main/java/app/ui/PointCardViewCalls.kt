package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.PointCard

/** Draws the card as `PointCardView(pointCard, onClickCopyButton, modifier)`, the call form screens use. */
@Composable
operator fun PointCardView.invoke(pointCard: PointCard, onClickCopyButton: (String) -> Unit, modifier: Modifier) =
    PointCardView(pointCard, onClickCopyButton, modifier)
