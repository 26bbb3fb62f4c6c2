package common

/** Argument checks of the Java data bindings. */
object Preconditions {
    /** Throws a NullPointerException naming [name] when [value] is null. */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
