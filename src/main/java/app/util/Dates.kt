package app.util

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** [date] in the given SimpleDateFormat [pattern] ("yyyy/MM/dd"), in the device's time zone. */
fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.JAPAN).format(date)

/** The calendar year of this date in the device's time zone. */
fun Date.calendarYear(): Int = Calendar.getInstance().apply { time = this@calendarYear }.get(Calendar.YEAR)

/**
 * Sets this date to the start of the given day: [month] is 0-based as in [Calendar], the time of
 * day becomes midnight.
 */
fun Date.setDateTime(year: Int, month: Int, day: Int) {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(year, month, day)
    time = calendar.timeInMillis
}

/** The date picker that the form's date fields open. */
object DateFieldPicker {
    /** Opens a date picker on [date] (today when null) that reports the picked day to [listener]. */
    @JvmStatic
    fun show(context: Context, date: Date?, listener: DatePickerDialog.OnDateSetListener) {
        val calendar = Calendar.getInstance().apply { time = date ?: Date() }
        DatePickerDialog(
            context,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
