/*
 * Function-reference callback that casts its bound receiver to MenuViewModel and launches
 * ResetWorker in that view model's scope, returning at once without waiting for the worker.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class ResetAction(
    kind: Int,
    owner: Any,
    type: Class<*>,
    name: String,
    desc: String,
    flags: Int
) : FunctionReferenceImpl(kind, owner, type, name, desc, flags), Function0<Unit> {
    override fun invoke(): Unit {
        val menu = boundReceiver as MenuViewModel
        menu.viewModelScope.launch(block = ResetWorker(menu, null))
    }
}
