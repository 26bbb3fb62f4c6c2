package app.ui

import androidx.compose.ui.unit.TextUnit

/** Small arithmetic the compiled typography code inlines into its screens. */
object HashHelpers {
    /**
     * [fontSize] times [factor], in the unit whose packed type bits are [unitType] (`size * 1.5f`
     * as compiled: the value is scaled, the unit kept).
     */
    @JvmStatic
    fun scaleTextUnit(factor: Float, fontSize: TextUnit, unitType: Long): TextUnit =
        A1.d_2.L(fontSize.value * factor, unitType)
}
