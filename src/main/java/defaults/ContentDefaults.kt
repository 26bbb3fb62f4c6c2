package defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Layout defaults of form content: [spacing] between fields and the [fieldHeight] of each. */
data class ContentDefaults(
    val spacing: Dp = 20.dp,
    val fieldHeight: Dp = 50.dp,
)

/** The form layout defaults. */
@Composable
fun contentDefaults(): ContentDefaults = ContentDefaults()
