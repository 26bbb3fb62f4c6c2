/*
 * Turns a Compose MutableState<String> into a single-parameter callback, and each call replaces
 * the held string.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StringStateSetter2(private val stringState: MutableState<String>) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke (p1: String) {
        this . stringState . value = p1
    }
}
