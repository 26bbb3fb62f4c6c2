package Z

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** The receiver of a graphicsLayer block; its setters under the names the code calls. */
typealias y_2 = GraphicsLayerScope

fun GraphicsLayerScope.m0(origin: Long) { transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())) }
fun GraphicsLayerScope.S0(value: Float) { alpha = value }
fun GraphicsLayerScope.q(value: Float) { translationX = value }
fun GraphicsLayerScope.M(value: Float) { translationY = value }
fun GraphicsLayerScope.n0(value: Float) { rotationX = value }
fun GraphicsLayerScope.P(value: Float) { rotationY = value }
fun GraphicsLayerScope.C(value: Float) { rotationZ = value }
fun GraphicsLayerScope.Y(value: Float) { scaleX = value }
fun GraphicsLayerScope.q0(value: Float) { scaleY = value }
fun GraphicsLayerScope.x(value: Float) { shadowElevation = value }
