package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material's TextField (TextFieldKt) for a String value, in compiled form. */
object r1_2 {
    /**
     * `TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors)`; bits of [default] leave
     * arguments to the library (so a placeholder `false` for enabled still means enabled).
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        CompiledCall.method("androidx.compose.material.TextFieldKt", "TextField", 24, String::class.java)
            .invokeWithArguments(
                value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, composer, changed, changed1, default,
            )
    }
}
