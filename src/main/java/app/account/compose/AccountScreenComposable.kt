/*
 * Stores every argument of a TextFieldsForm.Content call, including four callbacks, and repeats
 * that call when invoked with a composer and a flags value. The callbacks are kept as plain
 * function types and cast back to their callback interfaces just before the call.
 */
package app.account.compose

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.template.ui.account.FormErrorAction
import sc.stamp.briralix.template.ui.account.FormPrimaryAction
import sc.stamp.briralix.template.ui.account.FormSecondaryAction
import sc.stamp.briralix.template.ui.account.FormSubmitCallback
import sc.stamp.briralix.template.ui.account.TextFieldsForm

class AccountScreenComposable(@JvmField val screen: TextFieldsForm, @JvmField val firstText: String, @JvmField val secondText: String, @JvmField val thirdText: String, onSubmit: FormSubmitCallback, onPrimaryAction: FormPrimaryAction, @JvmField val isLoading: Boolean, @JvmField val isSubmitEnabled: Boolean, onSecondaryAction: FormSecondaryAction, @JvmField val error: ErrorData, onErrorAction: FormErrorAction, @JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val changedExtra: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * Each callback field holds the very object the constructor received, so the casts in invoke
     * back to the callback types always succeed.
     */
    @JvmField
    val onSubmit: (String, String, String) -> Unit = onSubmit

    @JvmField
    val onPrimaryAction: () -> Unit = onPrimaryAction

    @JvmField
    val onSecondaryAction: () -> Unit = onSecondaryAction

    @JvmField
    val onErrorAction: () -> Unit = onErrorAction

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as J.h_2
        (changedArg as Number).toInt()
        // Bit 0 is forced on only for the first flag word, and changedExtra goes to l1_2.b as
        // stored; changed 0 gives 1 while changedExtra 0 stays 0.
        val updatedFlags = l1_2.b(changed or 1)
        val updatedExtraFlags = l1_2.b(changedExtra)
        val submitCallback = onSubmit as FormSubmitCallback
        val primaryAction = onPrimaryAction as FormPrimaryAction
        val secondaryAction = this.onSecondaryAction as FormSecondaryAction
        val errorAction = this.onErrorAction as FormErrorAction
        screen.Content(firstText, secondText, thirdText, submitCallback, primaryAction, isLoading, isSubmitEnabled, secondaryAction, error, errorAction, modifier, composer, updatedFlags, updatedExtraFlags)
    }
}
