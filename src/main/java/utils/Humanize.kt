package utils

import java.util.Date

/** [date] as the user reads it, in the SimpleDateFormat [pattern] (see [app.util.formatDate]). */
fun humanize(pattern: String, date: Date): String = app.util.formatDate(pattern, date)
