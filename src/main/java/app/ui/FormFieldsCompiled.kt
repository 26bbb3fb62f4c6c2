package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.compose.CompiledCall
import java.util.Date

/*
 * The form fields in compiled form (composer, changed flags, default mask), as the restart
 * lambdas replay them; a set mask bit leaves that argument to its default.
 */

/** The keyboard types by their compiled value (a value class's hash is its value). */
private val keyboardTypes = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

/** [TextInputField] in compiled form: the keyboard type as its Int; mask bits 4–7 are hint, isLastField, label, enabled. */
@JvmName("TextInputFieldCompiled")
fun TextInputField(
    value: String?, onValueChanged: (String) -> Unit, keyboardType: Int, modifier: Modifier, hint: String?,
    isLastField: Boolean, label: String?, enabled: Boolean, composer: Composer, changed: Int, default: Int,
) = CompiledCall.run(composer, changed and 1) {
    TextInputField(
        value, onValueChanged, keyboardTypes.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Text, modifier,
        hint = if (default and 0x10 != 0) null else hint,
        isLastField = default and 0x20 == 0 && isLastField,
        label = if (default and 0x40 != 0) null else label,
        enabled = default and 0x80 != 0 || enabled,
    )
}

/** [DateField] in compiled form; mask bits 3–5 are hint, minDate, label. */
@JvmName("DateFieldCompiled")
fun DateField(
    date: Date?, onValueChanged: (Date) -> Unit, modifier: Modifier, hint: String?, minDate: Date?, label: String?,
    composer: Composer, changed: Int, default: Int,
) = CompiledCall.run(composer, changed and 1) {
    val hintArg = if (default and 0x8 != 0) null else hint
    val labelArg = if (default and 0x20 != 0) null else label
    if (default and 0x10 != 0 || minDate == null) DateField(date, onValueChanged, modifier, hintArg, label = labelArg)
    else DateField(date, onValueChanged, modifier, hintArg, minDate, labelArg)
}
