package app.searchbar

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The theme's surface colour: a card's background when it sets none (`Colors.g()` as called). */
fun Colors.g(): Color = surface
