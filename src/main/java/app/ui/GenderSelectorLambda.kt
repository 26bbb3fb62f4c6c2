/*
 * Calls GenderSelector again, with the stored gender, callback, modifier and flags, when it is
 * invoked with a composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.type.Gender

internal class GenderSelectorLambda(
    private val gender: Gender,
    private val onGenderSelected: (Gender) -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
    private val flags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The stored flags get bit 1 set and pass through updateChangedFlags; the incoming Int is
        // ignored.
        val `$force` = updateChangedFlags(flags or 1)
        GenderSelector(gender, onGenderSelected, modifier, p1, `$force`, flags2)
    }
}
