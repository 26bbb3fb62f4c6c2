/*
 * Composable lambda that shows one fixed string as Text, which ErrorDialog uses as its message.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class MessageTextContent(
    private val text: String
): @Composable() (() -> Unit) {
    @Composable
    override operator fun invoke() {
        Text(text = text)
    }
}
