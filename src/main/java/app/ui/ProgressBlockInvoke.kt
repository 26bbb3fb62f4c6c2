package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** [ProgressBlock] called as a composable: the centred progress row of a list's footer. */
@Composable
operator fun ProgressBlock.invoke(modifier: Modifier?) = renderProgress(modifier ?: Modifier, currentComposer, 0)
