package checks

/**
 * The null checks that Kotlin puts in front of code, in a form Java code can call: a failed
 * check throws the same exception that Kotlin would (NullPointerException naming the parameter or
 * expression, UninitializedPropertyAccessException for lateinit).
 */
object Preconditions {
    /** A non-null parameter [name] was passed null. */
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) {
        if (value == null) {
            throw NullPointerException("Parameter specified as non-null is null: parameter $name")
        }
    }

    /** A platform call ([expression]) returned null where a value is required. */
    @JvmStatic
    fun checkExpressionNotNull(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    /** The value is required to be non-null. */
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** A lateinit property [name] was read before it was set. */
    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
