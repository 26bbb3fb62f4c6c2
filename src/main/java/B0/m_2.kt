package B0

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

/** Modifiers, text-style helpers and small platform checks the compiled UI calls. */
object m_2 {
    /** The pivot of a view transformation, as fractions of its width and height. */
    @JvmStatic
    fun e(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * [style] with its line height set to [lineHeightFactor] times its font size (1.6 for body
     * text, 1.4 for the compact variants).
     */
    @JvmStatic
    fun J(style: TextStyle, lineHeightFactor: Float): TextStyle = style.copy(lineHeight = style.fontSize * lineHeightFactor)

    /** [style] with a letter spacing of [em] em. */
    @JvmStatic
    fun I(style: TextStyle, em: Float): TextStyle = style.copy(letterSpacing = em.em)

    /** The bold variant of [style]. */
    @JvmStatic
    fun i(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)

    /**
     * [modifier] keeping the width/height [ratio]; with [matchHeightConstraintsFirst] the height
     * constraints are tried first. A missing or non-positive ratio leaves the size alone.
     */
    @JvmStatic
    fun V(modifier: Modifier, ratio: Float?, matchHeightConstraintsFirst: Boolean): Modifier =
        if (ratio == null || ratio.isNaN() || ratio <= 0f) modifier else modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** Whether [permission] is granted to the app (PackageManager.PERMISSION_GRANTED = 0). */
    @JvmStatic
    fun j(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** Throws the cancellation if the job of [context] is no longer active. */
    @JvmStatic
    fun q(context: CoroutineContext) = context.ensureActive()
}
