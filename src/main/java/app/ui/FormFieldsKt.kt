/*
 * Provides the form inputs for dates, genders and free text, each laid out as a column with an
 * optional grey SectionLabel and a 5 dp gap above an outlined single-line field. The date and
 * gender fields keep their text field disabled and take taps through a clickable modifier instead,
 * opening a DatePickerDialog or a DropdownMenu. Their disabled colours are mapped to the regular
 * form text and border colours. No field holds the value itself: each shows what the caller passes
 * in and reports edits or picks through onValueChanged, so the caller must store the new value for
 * it to appear.
 */
package app.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.color.formBorderColor
import app.color.formFieldColors
import app.color.formTextColor
import app.theme.LocalAppTypography
import app.util.calendarYear
import app.util.formatDate
import app.util.setDateTime
import java.util.Calendar
import java.util.Date
import sc.stamp.briralix.data.type.Gender

/**
 * A null date shows an empty field; otherwise the date is formatted with the pattern yyyy/MM/dd,
 * and typing is ignored because onValueChange does nothing.
 */
@Composable
fun DateField(
    date: Date?,
    onValueChanged: (Date) -> Unit,
    modifier: Modifier,
    hint: String? = null,
    // January 1st, thirty years before the current year
    minDate: Date = Date().apply { setDateTime(Date().calendarYear() - 30, 0, 1) },
    label: String? = null,
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        if (label != null) {
            SectionLabel(label)
            Spacer(Modifier.height(5.dp))
        }
        OutlinedTextField(
            value = date?.let { formatDate("yyyy/MM/dd", it) } ?: "",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = true) {
                    // The picker opens on the current date when the field is empty, otherwise on
                    // the stored date.
                    val calendar = Calendar.getInstance().apply { time = date ?: Date() }
                    // The callback's month is zero-based, the same as Calendar's, so it is passed
                    // through unchanged; set(year, month, day) leaves the other fields from
                    // getInstance(), so the reported Date carries the current time of day.
                    DatePickerDialog(
                        context,
                        { _, selectedYear, month, dayOfMonth ->
                            onValueChanged(
                                Calendar.getInstance().apply { set(selectedYear, month, dayOfMonth) }.time
                            )
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                    ).apply {
                        // Days before minDate cannot be picked in the dialog; this limit applies
                        // only in the picker, not to dates passed in through date.
                        datePicker.minDate = minDate.time
                    }.show()
                },
            enabled = false,
            readOnly = false,
            placeholder = if (hint != null) {
                { Text(hint) }
            } else {
                null
            },
            singleLine = true,
            shape = RoundedCornerShape(5),
            colors = formFieldColors(
                disabledTextColor = formTextColor(),
                disabledBorderColor = formBorderColor(),
            ),
        )
    }
}

/**
 * A gender with no localized display value shows as empty text, both in the field and in the menu.
 */
@Composable
fun GenderField(
    gender: Gender?,
    onValueChanged: (Gender) -> Unit,
    modifier: Modifier,
    hint: String? = null,
    label: String?,
    enabled: Boolean = false,
) {
    val context = LocalContext.current
    // Remembered so the menu's open state survives recomposition; it starts closed.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        if (label != null) {
            SectionLabel(label)
            Spacer(Modifier.height(5.dp))
        }
        // Wrapping the field and the menu in one Box anchors the DropdownMenu to the field's
        // top-start corner.
        Box(modifier = Modifier.wrapContentSize(Alignment.TopStart)) {
            val displayValue =
                gender?.getLocalizedDisplayValue(context) ?: ""
            OutlinedTextField(
                value = displayValue,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember { { expanded.value = true } }),
                enabled = false,
                readOnly = false,
                singleLine = true,
                shape = RoundedCornerShape(5),
                colors = formFieldColors(
                    disabledTextColor = formTextColor(),
                    disabledBorderColor = formBorderColor(),
                ),
            )
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = remember { { expanded.value = false } },
            ) {
                // Items follow the declaration order of Gender; picking one reports it and closes
                // the menu in the same click.
                Gender.values().forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            onValueChanged(item)
                            expanded.value = false
                        }
                    ) {
                        Text(item.getLocalizedDisplayValue(context) ?: "")
                    }
                }
            }
        }
    }
}

@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    // The label colour is fixed grey, overriding whatever colour the theme's label style carries.
    Text(
        text = text,
        modifier = modifier,
        style = LocalAppTypography.current.label.copy(color = Color(0xFF969696))
    )
}

/**
 * Each keystroke reports the full new text; since value comes from the caller, typed text only
 * shows once the caller stores it and passes it back.
 */
@Composable
fun TextInputField(
    value: String?,
    onValueChanged: (String) -> Unit,
    keyboardType: KeyboardType,
    modifier: Modifier,
    hint: String? = null,
    isLastField: Boolean = false,
    label: String? = null,
    enabled: Boolean = true,
) {
    // The last field in a form shows Done on the keyboard; every other field shows Next.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = if (isLastField) ImeAction.Done else ImeAction.Next,
    )
    // Only KeyboardType.Password masks the text; other keyboard types show it as typed.
    val visualTransformation = if (keyboardType == KeyboardType.Password) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    Column(modifier = modifier) {
        if (label != null) {
            SectionLabel(label)
            Spacer(Modifier.height(5.dp))
        }
        OutlinedTextField(
            value = value ?: "",
            onValueChange = { onValueChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = false,
            placeholder = if (hint != null) {
                { Text(hint) }
            } else {
                null
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(5),
            colors = formFieldColors(),
        )
    }
}
