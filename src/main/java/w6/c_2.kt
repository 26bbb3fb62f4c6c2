package w6

import android.content.Context
import java.security.SecureRandom
import android.util.Base64

/**
 * The one-time preparation of the LINE sign-in's token encryption: the salt that the stored
 * tokens are encrypted with is made on a worker thread before the first sign-in needs it.
 */
object c_2 {
    /** The preferences file holding the salt. */
    private const val PREFERENCES = "com.linecorp.linesdk.sharedpreference.encryptionsalt"

    /** Whether the preparation has been started in this process. */
    @JvmField
    @Volatile
    var b: Boolean = false

    /** The preparation for [context] (the application context), to run on a worker thread. */
    @JvmStatic
    fun a_2(context: Context): Runnable = Runnable {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // An existing salt is kept: tokens stored earlier were encrypted with it.
        if (!preferences.contains("salt")) {
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            preferences.edit().putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP)).apply()
        }
    }
}
