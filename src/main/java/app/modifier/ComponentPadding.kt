package app.modifier

import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.screen.attribute.Padding
import app.ui.modifier.padding as componentPadding

/** See [app.ui.modifier.padding]. */
fun Modifier.padding(padding: Padding): Modifier = componentPadding(padding)
