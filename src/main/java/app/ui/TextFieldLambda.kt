/*
 * Calls TextInputField again, with the captured text, callback, options and flags, when it is
 * invoked with a composer; the incoming Int is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextFieldLambda(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val flags: Int,
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val hint: String,
    private val singleLine: Boolean,
    private val flags2: Int,
    private val flags3: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Here flags2, not flags, is the value forced with bit 1, while flags goes to
        // TextInputField as its third argument.
        val `$force` = updateChangedFlags(flags2 or 1)
        TextInputField(text, onValueChange, flags, modifier, label, enabled, hint, singleLine, p1, `$force`, flags3)
    }
}
