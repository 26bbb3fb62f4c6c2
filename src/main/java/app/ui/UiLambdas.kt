package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.theme.LocalAppTypography
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda

/** Runs [content] in [composer]'s composition with the changed flags of a content lambda. */
private fun runIn(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Content of [ActionButton]: a filled button in [color] (a packed Compose colour) with [text] in
 * white, the typography's button style. [kind] is kept from the caller and changes nothing.
 */
class ActionButtonContentLambda(
    private val color: Long,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val text: String,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer, changed) {
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(5.dp),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(color.toULong()), contentColor = Color.White),
        ) {
            Text(text = text, textAlign = TextAlign.Center, style = LocalAppTypography.current.button.copy(color = Color.White))
        }
    }
}

/**
 * [ActionButton] under the holder form some screens call it in: `ActionButton.PrimaryButton(…)`
 * with the same arguments.
 */
object ActionButton {
    @JvmStatic
    fun PrimaryButton(text: String, color: Long, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        ActionButton(text, color, onClick, modifier, composer, changed)
}

/** Restart lambda of [ThemeBarImpl]: reruns it with the stored modifier, flags and defaults. */
class ThemeBarImplLambda(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = ThemeBarImpl(modifier, composer, changed or 1, defaults)
}

/** Restart lambda of [RetryItemsScreen.showItems]: reruns it with the stored arguments. */
class RetryItemsScreenContent(
    private val items: Q1.c_2<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = RetryItemsScreen.showItems(items, modifier, composer, changed or 1)
}

/** The dismiss button slot of [ConfirmDialog]: a text button labelled [label] that runs [onDismiss]. */
class DismissButtonLambda(
    private val onDismiss: (() -> Unit)?,
    private val label: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer, changed) {
        TextButton(onClick = onDismiss ?: {}) {
            Text(text = label, style = LocalAppTypography.current.button.copy(color = Color(0xFF969696)))
        }
    }
}

/**
 * Forwards every lifecycle event to the listener that [listener] holds at that moment, so that a
 * newer listener is called without registering the observer again.
 */
class ForwardingLifecycleObserver(
    private val listener: State<(Lifecycle.Event) -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = listener.value(event)
}

/**
 * Reports the day picked in a date picker to [onDateSelected] as a [Date] at midnight. [kind] is
 * kept from the caller and changes nothing.
 */
class DateSelectionCallback(
    private val kind: Int,
    private val onDateSelected: (Date) -> Unit,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, dayOfMonth)
        onDateSelected(calendar.time)
    }
}

/** The click action of a label without its own: does nothing. */
object DefaultClickAction : () -> Unit {
    override fun invoke() = Unit
}
