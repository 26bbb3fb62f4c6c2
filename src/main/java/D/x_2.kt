package D

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A step that screens repeat before each text: a vertical gap, then the text's string. */
object x_2 {
    /** Emits a Spacer [height] dp tall and returns the string resource [id]. */
    @JvmStatic
    fun b(modifier: Modifier, height: Float, composer: Composer, id: Int, @Suppress("UNUSED_PARAMETER") sameComposer: Composer): String {
        val call: @Composable () -> String = {
            Spacer(modifier.height(height.dp))
            stringResource(id)
        }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> String)(composer, 0)
    }
}
