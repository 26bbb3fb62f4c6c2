package L4

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.ui.Modifier
import app.startup.ComposeHelpers
import java.io.IOException

/** Error facts for the list screens and the bottom-inset spacer. */
object b_2 {
    /** Whether [error] came from the network (no connection, timeout), so a retry may help. */
    @JvmStatic
    fun j(error: Throwable): Boolean = error is IOException

    /** The message shown for [error]. */
    @JvmStatic
    fun g(error: Throwable, context: Context): String = ComposeHelpers.getErrorMessage(error, context)

    /** A modifier as tall as the bottom part of [insets] (system bars under the content). */
    @JvmStatic
    fun p(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)
}
