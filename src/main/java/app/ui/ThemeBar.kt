@file:JvmName("ThemeBars")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A centred progress indicator in the app's colour, filling [modifier]'s bounds (see [ThemeBarImpl]). */
@Composable
fun ThemeBar(modifier: Modifier = Modifier) = ThemeBarImpl(modifier, currentComposer, 0, 0)
