/*
 * Calls SectionLabel again, with the captured text and modifier, when it is invoked with a
 * composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val flags: Int,
    private val flags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Bit 1 is set on the stored flags, and the incoming Int is unused.
        val `$force` = updateChangedFlags(flags or 1)
        SectionLabel(text, modifier, p1, `$force`, flags2)
    }
}
