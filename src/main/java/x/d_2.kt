package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement constants and spacedBy, under the names the code uses. */
object d_2 {
    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start. */
    @JvmField
    val e: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.spacedBy([space] dp), usable for rows and columns. */
    @JvmStatic
    fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}
