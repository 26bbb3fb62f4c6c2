package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sc.stamp.briralix.data.screen.attribute.DropShadow
import sc.stamp.briralix.data.screen.attribute.Padding

/**
 * Draws a component's [shadow] behind it: a rounded rectangle of [cornerRadius], grown by the
 * spread, moved by the offsets and blurred by the blur radius (all in dp). No shadow draws
 * nothing.
 */
fun Modifier.dropShadow(shadow: DropShadow?, cornerRadius: Dp): Modifier {
    if (shadow == null) return this
    return drawBehind {
        val spread = shadow.spread.dp.toPx()
        val radius = cornerRadius.toPx()
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            isAntiAlias = true
            color = shadow.color.toColor().toArgb()
            if (shadow.blurRadius > 0f) {
                setShadowLayer(shadow.blurRadius.dp.toPx(), 0f, 0f, color)
            }
        }
        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawRoundRect(
                shadow.offsetX.dp.toPx() - spread,
                shadow.offsetY.dp.toPx() - spread,
                size.width + shadow.offsetX.dp.toPx() + spread,
                size.height + shadow.offsetY.dp.toPx() + spread,
                radius,
                radius,
                paint.asFrameworkPaint(),
            )
        }
    }
}

/** Insets the content by a component's [padding] (dp on each side). */
fun Modifier.padding(padding: Padding): Modifier =
    padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)
