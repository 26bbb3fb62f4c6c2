package common

import java.text.NumberFormat
import java.util.Locale

/** See [app.util.Event]. */
typealias Event<T> = app.util.Event<T>

/** See [app.ui.state.ErrorState]. */
typealias ErrorState = app.ui.state.ErrorState

/** This amount with thousands separators ("1,234"); an absent amount reads as 0. */
fun Number?.formatStamp(): String = NumberFormat.getNumberInstance(Locale.JAPAN).format(this ?: 0)
