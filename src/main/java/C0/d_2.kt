package C0

/** A list of compose text locales. */
typealias d_2 = androidx.compose.ui.text.intl.LocaleList
