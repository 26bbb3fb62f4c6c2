package app.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import sc.stamp.briralix.data.screen.attribute.DropShadow
import app.ui.modifier.dropShadow as componentDropShadow

/** See [app.ui.modifier.dropShadow]. */
fun Modifier.dropShadow(shadow: DropShadow?, cornerRadius: Dp): Modifier = componentDropShadow(shadow, cornerRadius)
