/*
 * Copies a string to the system clipboard as plain text with an empty label, using the context
 * held by the bound MenuViewModel, then launches ClipboardCopyWorker in that view model's scope.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class ClipboardCopyAction(
    kind: Int,
    owner: Any,
    type: Class<*>,
    name: String,
    desc: String,
    flags: Int
) : FunctionReferenceImpl(kind, owner, type, name, desc, flags), Function1<String, Unit> {
    override fun invoke(it: String) {
        val menu = boundReceiver as MenuViewModel
        // Stops before copying or launching the worker when context.get() yields null or no
        // ClipboardManager is found.
        val ctx = menu.context.get() ?: return
        val clipboard = ContextCompat.getSystemService(ctx, ClipboardManager::class.java)
            ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("", it))

        menu.viewModelScope.launch(block = ClipboardCopyWorker(menu, null))
    }
}
