/*
 * Builds a no-argument action that reads the three text states when it runs and passes their
 * current values to onSubmit in first, second, third order.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.template.ui.account.FormSubmitCallback

class SubmitFieldsAction(onSubmit: FormSubmitCallback, @JvmField val firstState: MutableState<String>, @JvmField val secondState: MutableState<String>, @JvmField val thirdState: MutableState<String>) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    val onSubmit: (String, String, String) -> Unit = onSubmit

    override fun invoke() {
        val first = firstState.value
        val second = secondState.value
        val third = thirdState.value
        // The values are read at call time, so onSubmit sees the latest text of each state, not
        // the text present when the action was built.
        onSubmit(first, second, third)
    }
}
