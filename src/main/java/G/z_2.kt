package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material's AlertDialog (AndroidAlertDialog_androidKt) in compiled form. */
object z_2 {
    /**
     * `AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * backgroundColor, contentColor, properties)`; bits of [default] leave arguments to the library.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Any?, backgroundColor: Any?, contentColor: Any?, properties: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        CompiledCall.method("androidx.compose.material.AndroidAlertDialog_androidKt", "AlertDialog", 13, null)
            .invokeWithArguments(
                onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                CompiledCall.colorBits(backgroundColor), CompiledCall.colorBits(contentColor), properties,
                composer, changed, default,
            )
    }
}
