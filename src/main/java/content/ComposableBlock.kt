package content

import androidx.compose.runtime.Composer

/** Composable content in compiled form: invoked with the composer and its changed flags. */
interface ComposableBlock : (Composer, Int) -> Unit
