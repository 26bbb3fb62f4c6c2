package C0

/** The platform locale for [locale]; on Android compose text uses java.util.Locale itself. */
fun a_2(locale: java.util.Locale): java.util.Locale = locale
