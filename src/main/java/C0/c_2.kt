package C0

import androidx.compose.ui.text.intl.Locale

/** A compose text locale. */
typealias c_2 = Locale

/** The compose locale for a platform [locale] (same language tag). */
operator fun Locale.Companion.invoke(locale: java.util.Locale): Locale = Locale(locale.toLanguageTag())
