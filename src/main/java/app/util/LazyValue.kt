package app.util

/** The lazily made value (`Lazy.getValue()` as the compiled callers call it). */
fun <T> Lazy<T>.getValue(): T = value
