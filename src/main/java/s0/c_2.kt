package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Drawable resources as painters, for compiled-form code. */
object c_2 {
    /** A painter for the drawable resource [id]. */
    @JvmStatic
    fun a(id: Int, composer: Composer): Painter {
        val call: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> Painter)(composer, 0)
    }
}
