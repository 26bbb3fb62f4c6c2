package t

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.CompiledCall

/** Foundation's Image composable (ImageKt) in its compiled form. */
object K_2 {
    /**
     * `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`.
     * R8 dropped the always-null contentDescription; [changed] and [default] still count it, so
     * it is put back as null at its place.
     */
    @JvmStatic
    fun a(
        painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        CompiledCall.call(
            "androidx.compose.foundation.ImageKt", "Image", Painter::class.java,
            painter, null, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default,
        )
    }
}
