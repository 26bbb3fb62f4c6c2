package app.text

/** This text without leading and trailing whitespace (form values sent by the web page). */
fun String.trimmed(): String = trim()
