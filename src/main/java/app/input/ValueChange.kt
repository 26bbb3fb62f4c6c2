package app.input

/** A form value that changed: the field's [key] and its new [value]. */
data class ValueChange(val key: String?, val value: Any?)

/** Holds the callback that receives the form's [ValueChange]s. */
class ValueChangeHolder(val onChange: (ValueChange?) -> Unit)
