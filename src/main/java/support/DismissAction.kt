package support

/** What a dialog does once it is dismissed (by its button or by cancelling it). */
fun interface DismissAction {
    fun onDismiss()
}
