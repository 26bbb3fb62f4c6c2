package A0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight constants under the names the code reads. */
object A_2 {
    /** FontWeight.Normal (400). */
    @JvmField
    val W: FontWeight = FontWeight.Normal

    /** FontWeight.Bold (700). */
    @JvmField
    val Y: FontWeight = FontWeight.Bold

    /** FontWeight.Medium (500), for headers. */
    @JvmField
    val Z: FontWeight = FontWeight.Medium

    /** FontWeight.Bold (700), the weight of the bold base styles. */
    @JvmField
    val g0: FontWeight = FontWeight.Bold
}
