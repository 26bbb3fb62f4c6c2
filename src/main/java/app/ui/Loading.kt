/*
 * Shows a blocking modal dialog with a centred circular progress spinner. The user cannot close
 * it, so it goes away only when the caller stops composing it. The spinner colour comes from the
 * app's primary colour, or a fixed red in previews.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.util.primaryColor

/**
 * Dialog with a progress indicator centered in it.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    // The dismiss handler does nothing, and both back press and outside taps are turned off, so
    // the user cannot close the dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // The context is needed so primaryColor can resolve the app's colour outside previews.
            val context = LocalContext.current
            // Fixed color in previews, the app's color otherwise
            val color = if (LocalInspectionMode.current) Color(0xFFF44336) else Color(primaryColor(context))
            CircularProgressIndicator(color = color)
        }
    }
}
