/*
 * Copies a string to the system clipboard as plain text, then launches CopyCodeCoroutine in the
 * view model's scope. The context comes from the view model's contextReference.
 */
package app.barcode.card

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CopyToClipboard(
    val viewModel: PrireLioViewModel,
) : (String) -> Unit {
    override fun invoke(
        text: String,
    ) {
        // クリップボードにコピー
        val context = viewModel.contextReference.get()
        // If the context is gone or the clipboard service is unavailable, nothing is copied and no
        // coroutine is launched.
        if (context != null) {
            val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
            if (clipboardManager != null) {
                val clipData = ClipData.newPlainText("", text)
                clipboardManager.setPrimaryClip(clipData)
                // The follow-up coroutine starts only after the clip has been set, with null as
                // its second argument.
                viewModel.viewModelScope.launch(
                    block = CopyCodeCoroutine(viewModel, null),
                )
            }
        }
    }
}
