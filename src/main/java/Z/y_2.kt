package Z

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The receiver of a graphicsLayer block; its setters under the names the code calls, in the order
 * that ConstraintLayout applies a widget frame ([R0.f_2]): rotations, translations, scale, alpha.
 */
typealias y_2 = GraphicsLayerScope

fun GraphicsLayerScope.m0(origin: Long) { transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())) }
fun GraphicsLayerScope.m0(origin: TransformOrigin) { transformOrigin = origin }
fun GraphicsLayerScope.S0(value: Float) { rotationX = value }
fun GraphicsLayerScope.q(value: Float) { rotationY = value }
fun GraphicsLayerScope.M(value: Float) { rotationZ = value }
fun GraphicsLayerScope.n0(value: Float) { translationX = value }
fun GraphicsLayerScope.P(value: Float) { translationY = value }
fun GraphicsLayerScope.C(value: Float) { shadowElevation = value }
fun GraphicsLayerScope.Y(value: Float) { scaleX = value }
fun GraphicsLayerScope.q0(value: Float) { scaleY = value }
fun GraphicsLayerScope.x(value: Float) { alpha = value }
