/*
 * Adapts a Compose MutableState<Date?> into a one-argument callback that stores each date passed,
 * null included.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda

class DateStateSetter(private val dateState: MutableState<Date?>) : Lambda<Unit>(1), (Date?) -> Unit {
    override fun invoke (p1: Date?) {
        this . dateState . value = p1
    }
}
