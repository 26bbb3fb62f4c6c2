/*
 * Stores every argument for one DateField call and replays them each time it is invoked with a
 * Composer, so the field can be composed again with the same inputs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

class DateFieldRenderer(
    val date: Date,
    val showDatePicker: (Date) -> Unit,
    val enabled: Modifier,
    val label: String,
    val minDate: Date?,
    val isNested: String?,
    val oldResult: Int,
    val colorClass: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags argument is oldResult ORed with 1 and passed through J.l1_2.b, and colorClass
        // follows it.
        DateField(
            date,
            showDatePicker,
            enabled,
            label,
            minDate,
            isNested,
            composer,
            J.l1_2.b(oldResult or 1),
            colorClass
        )
    }
}
