package sc.stamp.briralix.data.type

import android.content.Context

/** A user's gender as the account API stores it (the constant's name is sent). */
enum class Gender(private val ja: String, private val en: String) {
    MALE("男性", "Male"),
    FEMALE("女性", "Female"),
    OTHER("その他", "Other"),
    NO_ANSWER("回答しない", "Prefer not to say");

    /** The label in the app's language: Japanese when the context's locale is Japanese. */
    fun getLocalizedDisplayValue(context: Context): String =
        if (context.resources.configuration.locales[0].language == "ja") ja else en
}
